/*
 * Static helpers: decodeChars XORs a short-array slice with one key, seed XORs a KeyLookup result
 * with a fixed mask, and decode turns hex text into bytes XORed with a key built fresh on each
 * call.
 */
package app.syvaLio;

import com.bumptech.glide.KeyLookup;

public class XorHexDecoderFour {

    public static int seed() {
        return KeyLookup.lookup("\u06e1\u06e1\u06df") ^ 0x1aae85;
    }

    public static boolean ready;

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
        // Each round appends i XOR a random digit 0 to 9 as decimal text, so keys is 15 to 30
        // characters long and changes between calls.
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
        // A byte is XORed with the character code of a key digit, so the digit '7' flips it by
        // 0x37; i % k wraps the key when the data is longer.
        for (int i = 0, j = bytes.length, k = keys.length(); i < j; ++i) {
            bytes[i] ^= keys.charAt(i % k);
        }

        return new String(bytes);
    }
}
