package strings.three;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorFive {
    public static int offset = 89;

    /**
    * XORs a constant with the value looked up for a fixed key.
    */
    public static int getKey() {
        // The same looked-up value always gives the same key.
        return 0xffe5427c ^ KeyLookup.lookup("\u06e5\u06e1\u06e7");
    }

    /**
    * Decodes a hex string and XORs it with a randomly generated key.
    */
    public static String decryptString(String encrypted) {
        int index = 0;
        String alphabet = "";
        String secretKey = "";

        // For example, noise 5 at i = 12 gives 5 ^ 12 = 9, appended as "9". Noise 2 gives 14,
        // appended as two chars.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int randomNoise = (int) (Math.random() * 10.0D);
            int encodedBit = randomNoise ^ i;
            secretKey += encodedBit;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            int highNibble = alphabet.indexOf(encrypted.charAt(i));
            int lowNibble = alphabet.indexOf(encrypted.charAt(i + 1));
            // For the pair "3a": high 3, low 10, combined byte 0x3A.
            baos.write((highNibble << 4) | lowNibble);
        }

        byte[] bytes = baos.toByteArray();
        int byteLength = bytes.length;
        int keyLength = secretKey.length();

        for (int i = 0; i < byteLength; i++) {
            char keyChar = secretKey.charAt(i % keyLength);
            // For example, key char '7' (0x37) turns byte 0x3A into 0x0D.
            bytes[i] = (byte) (bytes[i] ^ keyChar);
        }
        // index never gets past 1, so this does not end for two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {}

        return new String(bytes);
    }

    /**
    * Decodes chars by XOR-ing each short with the key.
    */
    public static String decodeChars(short[] argv, int offset, int length, int key) {
        char[] ach = new char[length];
        for (int j = 0; j < length; j++) {
            // Only the low 16 bits of key affect the char produced.
            ach[j] = (char) (key ^ (int) argv[offset + j]);
        }
        return new String(ach);
    }
}
