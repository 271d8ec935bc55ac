/*
 * Static helpers that recover text: key() derives an int key from a fixed constant and KeyLookup,
 * decodeChars XORs a slice of a short array with a key, and decode maps pairs of hex digits to
 * bytes.
 */
package app.util6;

import com.bumptech.glide.KeyLookup;

public class ArrayStringDecoder {

    public static int seed = 59;

    public static int key() {
        return 0x1abab1 ^ KeyLookup.lookup("\u06e4\u06e6\u06e8");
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
            xor = xor + (i ^ ((int) (java.lang.Math.random() * 10)));
        }

        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Two hex digits make one byte, the first as the high nibble: "1a" gives 0x1a, which
            // is 26; a string of odd length throws at charAt(i + 1).
            b.write((hex.indexOf(s.charAt(i)) << 4) | hex.indexOf(s.charAt(i + 1)));
        }
        byte[] bytes = b.toByteArray();
        int len = bytes.length;
        int xorlen = xor.length();
        // index -1 is out of range, so any non-empty result throws here
        while (len > 0) {
            bytes[-1] ^= xor.charAt(-1 % xorlen);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
