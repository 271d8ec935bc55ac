/*
 * Static helpers: decodeChars XORs a short-array slice with one key, seed XORs a KeyLookup result
 * with a fixed mask, and decode turns hex pairs into bytes, XORs them with a random digit key,
 * then builds a String.
 */
package app.syvaLio;

import com.bumptech.glide.KeyLookup;

public class XorHexDecoderTwo {

    public static int seed() {
        return KeyLookup.lookup("\u06e7\u06e0\u06e8") ^ 0x1ac506;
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
     * Reads 'cipher' as hex digit pairs and XORs the bytes with a key of random digits.
     */
    public static String decode(String cipher) {

        String codes = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
                codes = codes + Integer.toHexString(i);
                keys = keys + (i ^ (int) (java.lang.Math.random() * 10));
        }

        byte[] bytes;
        java.io.ByteArrayOutputStream baos;
        baos = new java.io.ByteArrayOutputStream(cipher.length() / 2);
        // Each pair becomes one byte, so "4a" gives (4 << 4) | 10 = 74; an odd-length input throws
        // on charAt(i + 1), and empty input gives no bytes.
        for (int i = 0; i < cipher.length(); i += 2) {
            baos.write((codes.indexOf(cipher.charAt(i)) << 4) | (codes.indexOf(cipher.charAt(i + 1))));
        }

        bytes = baos.toByteArray();
        // Each byte is XORed with the character code of a key digit, and i % k wraps the 15 to 30
        // character key over longer data.
        for (int i = 0, j = bytes.length, k = keys.length(); i < j; ++i) {
            bytes[i] ^= keys.charAt(i % k);
        }

        // Spins forever when two or more bytes were decoded.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        // Bytes are read with the platform default charset, so values above 0x7F may not map one
        // to one to chars.
        return new String(bytes);
    }
}
