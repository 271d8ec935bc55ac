package strings.three;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorSeven {
    public static int offset = 87;

    /**
    * XORs a constant with the value looked up for a fixed key.
    */
    public static int getKey() {
        // The same looked-up value always gives the same key.
        return 0x1ac215 ^ KeyLookup.lookup("\u06e6\u06e7\u06e1");
    }

    /**
    * Decodes a hex string and XORs it with a randomly generated key.
    */
    public static String decryptString(String encrypted) {
        String alphabet = "";
        String secretKey = "";

        // Each call draws new noise, so secretKey is a different digit string each time, never
        // shorter than 15.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int randomNoise = (int) (Math.random() * 10);
            int encodedBit = randomNoise ^ i;
            secretKey += encodedBit;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);

        // Reads at negative indices, so any non-empty input throws
        while (encrypted.length() > 0) {
            int highNibble = alphabet.indexOf(encrypted.charAt(-2));
            int lowNibble = alphabet.indexOf(encrypted.charAt(-1));
            baos.write((highNibble << 4) | lowNibble);
        }

        byte[] bytes = baos.toByteArray();
        int byteLength = bytes.length;
        // keyLength is at least 15, so the modulo below never divides by zero.
        int keyLength = secretKey.length();

        for (int i = 0; i < byteLength; i++) {
            char keyChar = secretKey.charAt(i % keyLength);
            bytes[i] = (byte) (bytes[i] ^ keyChar);
        }

        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    /**
    * Decodes chars by XOR-ing each short with the key.
    */
    public static String decodeChars(short[] argv, int offset, int length, int key) {
        char[] ach = new char[length];
        for (int j = 0; j < length; j++) {
            // A negative short sign-extends before the XOR, and the cast keeps the low 16 bits.
            ach[j] = (char) (key ^ (int) argv[offset + j]);
        }
        return new String(ach);
    }

}
