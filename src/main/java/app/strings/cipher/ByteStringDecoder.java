/*
 * Turns encoded data back into strings. decodeShorts XORs a slice of a short array with a single
 * key, and decode reads a hex string into bytes alongside a key table of digits rebuilt on each
 * call. seed mixes a fixed constant with a KeyLookup value, and none of the methods touches the
 * enabled field.
 */
package app.strings.cipher;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {

    public static boolean enabled;

    /**
     * Reads data[offset] through data[offset + len - 1], and the char cast keeps the low 16 bits
     * of each XOR, so {0x41} with xorKey 0x20 gives "a"; a len of 0 gives "".
     */
    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * XORs the fixed constant with the int KeyLookup.lookup returns for its key string.
     */
    public static int seed() { return 0xFFE5366C ^ KeyLookup.lookup("\u06e8\u06e5\u06e6"); }

    public static String decode(String h) {
        // Build hex and key tables
        String hexTable = "";
        String keyTable = "";
        // Each pass appends hex digit i, so a character's position in hexTable equals its value,
        // and appends r ^ i in decimal with r random in 0 to 9: i = 12, r = 3 adds "15".
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            int r = (int)(Math.random() * 10);
            keyTable += (r ^ i);
        }

        // Decode hex to bytes
        ByteArrayOutputStream ba = new ByteArrayOutputStream(h.length() / 2);
        int i = 0;
        while (i < h.length()) {
            // Takes two characters per pass, so input of odd length throws
            // StringIndexOutOfBoundsException; "4a" gives hi 4 and lo 10.
            int hi = hexTable.indexOf(h.charAt(i++));
            int lo = hexTable.indexOf(h.charAt(i++));
            // For "4a" this writes (4 << 4) | 10 = 0x4A, and the stream keeps only the low 8 bits.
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

        return new String(bytes);
    }
}
