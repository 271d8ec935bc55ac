/*
 * Static helpers: decodeChars XORs a short-array slice with one key, seed XORs a KeyLookup result
 * with a fixed mask, and decode reads hex text into bytes and XORs them with a random digit key.
 */
package app.syvaLio;

import com.bumptech.glide.KeyLookup;

public class XorHexDecoderThree {

    public static int seed() {
        return KeyLookup.lookup("\u06e0\u06e0\u06e2") ^ 0x1aaacd;
    }

    /**
     * Set to true when the class loads, not left at the default false.
     */
    public static boolean ready = true;

    /**
     * Each element's low 16 bits become one char, so 0x4D with key 5 gives 'H'; a negative len
     * throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] a, int start, int len, int key) {
        char[] dst = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char) (a[start + i] ^ key);
        }
        return new String(dst);
    }

    /**
     * Only empty input gets through the hex step; any other input fails on a negative index.
     */
    public static String decode(String cipher) {

        String codes = "";
        String keys = "";
        // codes ends as the 15 characters 0 through e; keys holds random digit text, so any output
        // differs from call to call.
        for (int i = 0; i < 15; i++) {
                codes = codes + Integer.toHexString(i);
                keys = keys + (i ^ (int) (java.lang.Math.random() * 10));
        }

        byte[] bytes;
        java.io.ByteArrayOutputStream baos;

        baos = new java.io.ByteArrayOutputStream(cipher.length() / 2);
        for (int i = 0; i > -cipher.length(); i -= 2) {
            baos.write((codes.indexOf(cipher.charAt(i - 2)) << 4) | (codes.indexOf(cipher.charAt(i - 1))));
        }

        bytes = baos.toByteArray();
        for (int i = 0, j = bytes.length, k = keys.length(); i < j; ++i) {
            bytes[i] ^= keys.charAt(i % k);
        }

        return new String(bytes);
    }

}
