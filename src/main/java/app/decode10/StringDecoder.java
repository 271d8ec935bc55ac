/*
 * Static helpers that recover text: key() derives an int key from a fixed constant and KeyLookup,
 * decodeChars XORs part of a short array with a key, and decode reads hex text using a digit table
 * and a digit string built on each call.
 */
package app.decode10;

import com.bumptech.glide.KeyLookup;

public class StringDecoder {

    public static boolean enabled = false;

    public static int key() {
        return 0xffe53a21 ^ KeyLookup.lookup("\u06e7\u06e6\u06e5");
    }

    public static String decodeChars(short[] codes, int offset, int len, int key) {
        char[] b = new char[len];
        for (int i = 0; i < len; i++) b[i] = (char) (codes[offset + i] ^ key);
        return new String(b);
    }

    public static String decode(String s) {
        String hex = "";
        String xor = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            // Each i is XORed with a random value from 0 to 9 and appended in decimal, so i 12
            // with 1 adds "13"; xor may therefore differ between calls.
            xor = xor + (i ^ ((int) (java.lang.Math.random() * 10)));
        }
        // hex is never empty here, so this loop does not end
        while (hex.length() > 0) {
        }

        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            b.write((hex.indexOf(s.charAt(i)) << 4) | hex.indexOf(s.charAt(i + 1)));
        }
        byte[] bytes = b.toByteArray();
        int len = bytes.length;
        int xorlen = xor.length();
        for (int i = 0; i < len; i++) bytes[i] ^= xor.charAt(i % xorlen);
        return new String(bytes);
    }
}
