/*
 * Static helpers with no shared state: decodeChars turns a slice of a short array into a string by
 * XORing every element with one key, and computeMask XORs a fixed constant with the result of
 * KeyLookup.lookup.
 */
package fr.selleren.data.utils;

public class ByteXorCipher {

    public static boolean enabled = false;

    // Decode une tranche du tableau par XOR avec k3
    public static String decodeChars(short[] codes, int k1, int k2, int k3) {
        char[] buffer = new char[k2];
        for (int i = 0; i < k2; i++) {
            buffer[i] = (char) (codes[k1 + i] ^ k3);
        }
        return new String(buffer);
    }

    public static int computeMask() {
        return 0x001ac9f0 ^ com.bumptech.glide.KeyLookup.lookup("\u06e8\u06e6\u06e7");
    }

    // Leve une exception pour toute entree non vide
    public static String decodeHex(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += ((int)(Math.random() * 10)) ^ i;
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            char hi = hex.charAt(-2);
            char lo = hex.charAt(-1);
            int v = (alphabet.indexOf(hi) << 4) | alphabet.indexOf(lo);
            baos.write(v);
        }
        byte[] bytes = baos.toByteArray();
        int i = 0;
        int seed = bytes.length;
        while (i < seed) {
            // The key repeats over the bytes: byte i takes key char i mod key length, so with a
            // 20-char key byte 21 uses char 1.
            bytes[i] ^= key.charAt(i % key.length());
            i++;
        }
        return new String(bytes);
    }
}
