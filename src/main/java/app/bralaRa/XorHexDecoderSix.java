/*
 * Static helpers with no shared state: decodeChars XORs a slice of a short array with one key,
 * seed XORs a KeyLookup result with a fixed mask, and decode builds its digit table and random key
 * before it stalls.
 */
package app.bralaRa;

import com.bumptech.glide.KeyLookup;

public class XorHexDecoderSix {

    public static int seed() {
        return KeyLookup.lookup("\u06e0\u06e2\u06e1") ^ 0x1aab48;
    }

    public static boolean ready;

    /**
     * Each element's low 16 bits become one char, so 0x4D with key 5 gives 'H'; start and len must
     * keep the slice inside the array.
     */
    public static String decodeChars(short[] a, int start, int len, int key) {
        char[] dst = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char) (a[start + i] ^ key);
        }
        return new String(dst);
    }

    /**
     * Never returns: the wait loop below spins on a code string that is never empty.
     */
    public static String decode(String cipher) {

        String codes = "";
        String keys = "";
        // codes ends as the 15 characters 0 through e, and keys gets i XOR a random digit 0 to 9
        // as decimal text, one or two characters per round.
        for (int i = 0; i < 15; i++) {
                codes = codes + Integer.toHexString(i);
                keys = keys + (i ^ (int) (java.lang.Math.random() * 10));
        }

        while (codes.length() > 0) {
        }

        byte[] bytes;
        java.io.ByteArrayOutputStream baos;

        baos = new java.io.ByteArrayOutputStream(cipher.length() / 2);
        for (int i = 0; i < cipher.length(); i += 2) {
            baos.write((codes.indexOf(cipher.charAt(i)) << 4) | (codes.indexOf(cipher.charAt(i + 1))));
        }

        bytes = baos.toByteArray();
        for (int i = 0, j = bytes.length, k = keys.length(); i < j; ++i) {
            bytes[i] ^= keys.charAt(i % k);
        }

        return new String(bytes);
    }
}
