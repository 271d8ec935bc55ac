/*
 * Decodes strings two ways: decodeShorts XORs a slice of shorts with a single key, and decode
 * reads hex pairs into bytes next to a table of random-based digits built each call. salt mixes a
 * fixed constant with a KeyLookup value, and the flag field is read by none of these methods.
 */
package app.strings.misc;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringUnpacker {

    public static boolean flag;

    /**
     * Takes len shorts from offset and cuts each XOR to 16 bits; a range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * XORs the fixed constant with KeyLookup.lookup's result for the key.
     */
    public static int salt() { return 0xFFE53D88 ^ KeyLookup.lookup("\u06e6\u06e7\u06e1"); }

    public static String decode(String h) {
        // Build hex and key tables
        String hexTable = "";
        String keyTable = "";
        // hexTable gets digit i at position i, and keyTable gets r ^ i in decimal, r random in 0
        // to 9, so i = 3, r = 5 adds "6".
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            int r = (int)(Math.random() * 10);
            keyTable += (r ^ i);
        }

        // Decode hex to bytes
        ByteArrayOutputStream ba = new ByteArrayOutputStream(h.length() / 2);
        int i = 0;
        while (i < h.length()) {
            // Reads a high and a low digit per pass, so "1f" becomes 0x1F; odd-length h throws on
            // the second read.
            int hi = hexTable.indexOf(h.charAt(i++));
            int lo = hexTable.indexOf(h.charAt(i++));
            ba.write((hi << 4) | lo);
        }
        byte[] bytes = ba.toByteArray();

        // Never exits: marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if (marker.isEmpty()) {
                marker = "a";
            }
        }

        // XOR decrypt with rotating key
        int keyLen = keyTable.length();
        for (int j = 0; j < marker.length(); j++) {
            bytes[j] ^= keyTable.charAt(j % keyLen);
        }

        int k = 0;
        while (k < bytes.length) {
            k = 1;
        }

        // Uses the platform default charset to turn bytes into text.
        return new String(bytes);
    }
}
