package strings.one;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorOne {
    public static boolean flag;

    /**
     * XORs a constant with the value looked up for a fixed key.
     */
    public static int getKey() {
        // The same looked-up value always gives the same key. XORing the result with the constant
        // again gives back the looked-up value.
        return 0x1ac5a8 ^ KeyLookup.lookup("\u06e7\u06e5\u06e8");
    }

    /**
     * Decodes a hex string and XORs it with a randomly generated key.
     */
    public static String decryptString(String encrypted) {
        String alphabet = "";
        String keyRaw = "";

        // The alphabet ends up as "0123456789abcde". keyRaw is a new random string of decimal
        // digits, at least 15 chars long, on every call.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int digit = (int)(Math.random() * 10.0D);
            keyRaw += (digit ^ i);
        }

        int len = encrypted.length();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(len / 2);

        // Reads at negative indices, so any non-empty input throws
        while (encrypted.length() > 0) {
            int high = alphabet.indexOf(encrypted.charAt(-2));
            int low = alphabet.indexOf(encrypted.charAt(-1));
            baos.write((high << 4) | low);
        }

        byte[] bytes = baos.toByteArray();
        int byteLen = bytes.length;
        int keyLen = keyRaw.length();

        // keyLen is at least 15, so the modulo never divides by zero.
        for (int idx = 0; idx < byteLen; idx++) {
            bytes[idx] = (byte) (bytes[idx] ^ keyRaw.charAt(idx % keyLen));
        }

        return new String(bytes);
    }

    /**
     * Decode an array of shorts into chars using XOR key.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] arr = new char[length];
        for (int i = 0; i < length; i++) {
            // offset + length must stay within data, or this throws.
            arr[i] = (char) (key ^ data[offset + i]);
        }
        return new String(arr);
    }
}
