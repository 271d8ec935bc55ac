/*
 * Holds the same two decoders as the other codec classes and a public seed field. decodeChars XORs
 * a range of shorts with an int key. decode reads a string as hex-digit pairs into bytes and then
 * XORs those bytes, in a repeating cycle, with a key string of digits. getKey derives an int from
 * a fixed constant and KeyLookup.lookup.
 */
package app.codec14;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    public static int seed = 7;

    /**
     * Each output char is enc[off + i] ^ key cut to 16 bits, so the output length always equals
     * len.
     */
    public static String decodeChars(short[] enc, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (enc[off + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String str) {
        String table = "";
        String key = "";
        // Each key piece is a digit from 0 to 9 XORed with i (0 to 14), which gives a value from 0
        // to 15, so every step adds one or two characters.
        for (int i = 0; i < 0xf; i++) {
            table = table + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        while (table.length() > 0) {
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        // Pairs of characters map to table positions, which are then packed as a high nibble and a
        // low nibble into one byte.
        for (int i = 0; i < str.length(); i += 2) {
            int v1 = table.indexOf(str.charAt(i));
            int v2 = table.indexOf(str.charAt(i + 1));
            bout.write((v1 << 4) | v2);
        }

        byte[] data = bout.toByteArray();
        // The key repeats through i2 % k: with k = 20, byte 23 is XORed with key character 3.
        for (int i2 = 0, n = data.length, k = key.length(); i2 < n; i2++) {
            data[i2] = (byte) (data[i2] ^ key.charAt(i2 % k));
        }

        return new String(data);
    }

    public static int getKey() {
        return 0x1aab87 ^ KeyLookup.lookup("\u06e0\u06e8\u06e1");
    }
}
