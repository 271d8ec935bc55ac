package app.decode.group1;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.strings.misc.StringUnpacker;

/**
 * short[] to String decoder with XOR decryption
 */
public class ShortXorDecoder1 {

    public static boolean enabled = true;

    public static String decodeShorts(short[] chars, int start, int len, int key) {
        char[] out = new char[len];
        for (int n = 0; n < len; n++) {
            out[n] = (char) (chars[start + n] ^ key);
        }
        return new String(out);
    }

    /**
     * Returns the fixed string only when StringUnpacker.salt() is negative, otherwise null.
     */
    public static String checkStatus() {
        if (StringUnpacker.salt() < 0) {
            return "\u06e4\u06e8\u06e5";
        }
        return null;
    }

    public static int key() {
        return 0xffe5457e ^ KeyLookup.lookup("\u06e4\u06e5\u06e5");
    }

    public static String decodeHex(String input) {
        // Hex alphabet and random key
        String alphabet = "";
        String key = "";
        // Builds the alphabet "0123456789abcde" (k runs 0 to 14) and a key of one decimal number
        // per k. For example, random 5 with k 3 gives "6", and random 1 with k 10 gives "11".
        for (int k = 0; k < 15; k++) {
            alphabet += Integer.toHexString(k);
            key += (int) (Math.random() * 10) ^ k;
        }
        // Never terminates: the alphabet is never empty
        while (alphabet.length() > 0) {
        }

        // Convert hex to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int high = alphabet.indexOf(input.charAt(i));
            int low = alphabet.indexOf(input.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] bytes = bos.toByteArray();

        // XOR with the repeating key
        for (int i = 0, j = 0; i < bytes.length; i++, j = (j + 1) % key.length()) {
            bytes[i] ^= key.charAt(j);
        }

        return new String(bytes);
    }
}
