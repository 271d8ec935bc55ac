package strings.three;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorSix {
    public static boolean flag;

    /**
    * XORs a constant with the value looked up for a fixed key.
    */
    public static int getKey() {
        // XORing the result with the same constant gives back the looked-up value.
        return 0x1ac1b5 ^ KeyLookup.lookup("\u06e6\u06e1\u06e2");
    }

    /**
    * Decodes a hex string and XORs it with a randomly generated key.
    */
    public static String decryptString(String encrypted) {
        int index = 0;
        String alphabet = "";
        String secretKey = "";

        // Every piece is in 0..15 and is written as decimal text, so secretKey has at least 15
        // digit chars.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int randomNoise = (int) (Math.random() * 10);
            int encodedBit = randomNoise ^ i;
            secretKey += encodedBit;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        // Input is read two chars per byte. An odd length throws at charAt(i + 1), and an empty
        // input yields an empty string.
        for (int i = 0; i < encrypted.length(); i += 2) {
            int highNibble = alphabet.indexOf(encrypted.charAt(i));
            int lowNibble = alphabet.indexOf(encrypted.charAt(i + 1));
            baos.write((highNibble << 4) | lowNibble);
        }

        byte[] bytes = baos.toByteArray();
        int byteLength = bytes.length;
        int keyLength = secretKey.length();

        for (int i = 0; i < byteLength; i++) {
            char keyChar = secretKey.charAt(i % keyLength);
            // For example, key char '2' (0x32) turns byte 0x41 into 0x73.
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
            // offset + length must stay within argv, or this throws.
            ach[j] = (char) (key ^ (int) argv[offset + j]);
        }
        return new String(ach);
    }
}
