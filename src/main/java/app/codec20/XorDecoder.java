/*
 * Turns encoded data into strings. decodeShorts XORs a run of shorts with a caller-given key.
 * decodeString parses hex digit pairs into bytes and XORs them with a key string rebuilt on every
 * call. getKey combines a constant with a KeyLookup result, and the methods share no state.
 */
package app.codec20;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorDecoder {
    public static int key = -52;

    /**
     * Each char is the short at start + i XORed with key; for example, 0x48 ^ 0x20 gives 'h'. If
     * start + length runs past data.length, the array access throws.
     */
    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String input) {
        int step = 0;
        String xorKey = "";
        String indexMap = "";
        for (int i = 0; i < 15; i++) {
            indexMap += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int j = 0; j < input.length(); j += 2) {
            int i1 = indexMap.indexOf(input.charAt(j)) << 4;
            i1 |= indexMap.indexOf(input.charAt(j + 1));
            bos.write(i1);
        }
        byte[] data = bos.toByteArray();
        int l = data.length;
        int k = xorKey.length();
        for (int j = 0; j < l; j++) {
            data[j] ^= xorKey.charAt(j % k);
        }
        // Never ends once data holds two or more bytes.
        for (; step < data.length; step = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getKey() {
        return 0x1ab2d2 ^ KeyLookup.lookup("\u06e2\u06e1\u06e7");
    }
}
