/*
 * Rebuilds strings from encoded input: decodeShorts XORs part of a short array with one key, and
 * decode turns hex text into bytes and XORs them with a digit key table made on each call. An
 * empty hex string skips the parsing loop and yields "". pad mixes a constant with a KeyLookup
 * value.
 */
package app.strings.ext;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StreamDecoder {

    public static int level = 0x5F;

    /**
     * Uses len shorts from offset on; the char cast drops bits above 16, and a negative len throws
     * NegativeArraySizeException.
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
        // Position i of hexTable holds hex digit i, and keyTable collects r ^ i in decimal for
        // random r in 0 to 9.
        for (int i = 0; i < 15; i++) {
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
            // Each byte is XORed with the code of a key digit, 48 to 57, chosen by j % keyLen.
            bytes[j] ^= keyTable.charAt(j % keyLen);
        }

        return new String(bytes);
    }

    /**
     * XORs the constant with KeyLookup.lookup's result for its key.
     */
    public static int pad() { return 0xFFE5491E ^ KeyLookup.lookup("\u06e3\u06e6\u06e0"); }
}
