/*
 * Recovers strings: decodeShorts XORs a short array slice with one key, and decode maps hex text
 * to bytes and XORs them with a key table of digits built per call. Empty input to decode skips
 * parsing and returns "". mask combines a constant with a KeyLookup value.
 */
package app.strings.hex;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static boolean enabled = true;

    /**
     * Covers data[offset] to data[offset + len - 1]; each XOR result is cut to 16 bits, so a len
     * of 0 returns "".
     */
    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * XORs the constant with the int KeyLookup.lookup gives for its key.
     */
    public static int mask() { return 0xFFFF23C3 ^ KeyLookup.lookup("\u06e0\u06e2"); }

    public static String decode(String h) {
        // Build hex and key tables
        String hexTable = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            // hexTable holds hex digit i at index i, while keyTable adds r ^ i in decimal with r
            // random in 0 to 9.
            hexTable += Integer.toHexString(i);
            int r = (int)(Math.random() * 10);
            keyTable += (r ^ i);
        }

        // Decode hex to bytes; the negative indices make any non-empty input throw
        ByteArrayOutputStream ba = new ByteArrayOutputStream(h.length() / 2);
        while (h.length() > 0) {
            int hi = hexTable.indexOf(h.charAt(-2));
            int lo = hexTable.indexOf(h.charAt(-1));
            ba.write((hi << 4) | lo);
        }
        byte[] bytes = ba.toByteArray();

        // XOR decrypt with rotating key
        int keyLen = keyTable.length();
        for (int j = 0; j < bytes.length; j++) {
            // Each byte is XORed with a key digit code, 48 to 57, taken in turn by j % keyLen.
            bytes[j] ^= keyTable.charAt(j % keyLen);
        }

        return new String(bytes);
    }
}
