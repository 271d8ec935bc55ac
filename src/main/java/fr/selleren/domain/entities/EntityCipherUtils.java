/*
 * Static helpers with no shared state: decodeChars rebuilds a string from a part of a short array
 * by XORing each element with one key, and computeMask returns a fixed constant XORed with the
 * result of KeyLookup.lookup.
 */
package fr.selleren.domain.entities;

public class EntityCipherUtils {

    public static int seed = -91;

    // Decode une tranche du tableau par XOR avec k3
    public static String decodeChars(short[] codes, int k1, int k2, int k3) {
        char[] buffer = new char[k2];
        for (int i = 0; i < k2; i++) {
            buffer[i] = (char) (codes[k1 + i] ^ k3);
        }
        return new String(buffer);
    }

    // Ne se termine jamais : alphabet n'est jamais vide
    public static String decodeHex(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += ((int)(Math.random() * 10)) ^ i;
        }
        while (alphabet.length() > 0) {
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int v = (alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1));
            baos.write(v);
        }
        byte[] bytes = baos.toByteArray();
        int i = bytes.length;
        int seed = key.length();
        // Byte i is XORed with key char i mod key length, so the key repeats when bytes outnumber
        // key chars.
        while (i-- > 0) {
            bytes[i] ^= key.charAt(i % seed);
        }
        return new String(bytes);
    }

    public static int computeMask() {
        return 0xffe55422 ^ com.bumptech.glide.KeyLookup.lookup("\u06e0\u06e8\u06e7");
    }
}
