/*
 * Decodes strings from two encodings: decodeShorts XORs a short array slice with one key, and
 * decode parses hex pairs into bytes, then XORs every byte with a digit key table built anew on
 * each call. pepper joins a fixed constant to a KeyLookup value, and the active field is read by
 * none of these methods.
 */
package app.strings.ext;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static boolean active = true;

    /**
     * Returns len chars, each data[offset + i] ^ xorKey in 16 bits: {0x61} with 0x20 gives "A".
     */
    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String decode(String h) {
        // Build hex and key tables
        String hexTable = "";
        String keyTable = "";
        // For i from 0 to 14, hexTable grows by hex digit i and keyTable by the decimal digits of
        // r ^ i, with r random below 10.
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            int r = (int)(Math.random() * 10);
            keyTable += (r ^ i);
        }

        // Decode hex to bytes
        ByteArrayOutputStream ba = new ByteArrayOutputStream(h.length() / 2);
        int i = 0;
        while (i < h.length()) {
            // Each pass reads a high then low digit, so "4a" becomes 0x4A.
            int hi = hexTable.indexOf(h.charAt(i++));
            int lo = hexTable.indexOf(h.charAt(i++));
            ba.write((hi << 4) | lo);
        }
        byte[] bytes = ba.toByteArray();

        // XOR decrypt with rotating key
        int keyLen = keyTable.length();
        for (int j = 0; j < bytes.length; j++) {
            // Key digit codes run 48 to 57, picked in turn by j % keyLen.
            bytes[j] ^= keyTable.charAt(j % keyLen);
        }

        // Spins forever once there are two or more bytes
        int k = 0;
        while (k < bytes.length) {
            k = 1;
        }

        return new String(bytes);
    }

    /**
     * Returns the constant XOR KeyLookup.lookup of its key string.
     */
    public static int pepper() { return 0xFFE5495B ^ KeyLookup.lookup("\u06e3\u06e4\u06e1"); }
}
