/*
 * Offers standalone decoders and a key helper. decodeShorts XORs shorts with a given key,
 * decodeString parses hex digit pairs into bytes before an XOR step, and getKey XORs a constant
 * with a KeyLookup value.
 */
package app.strings7;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int key = -19;

    /**
     * Char i is data[start + i] ^ key; if start + length runs past data.length, the access throws.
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
        // Each digit pair forms one byte, high digit first: "4a" gives 4 << 4 | 10 = 74.
        // Odd-length input throws at charAt(j + 1).
        for (int j = 0; j < input.length(); j += 2) {
            int i1 = indexMap.indexOf(input.charAt(j)) << 4;
            i1 |= indexMap.indexOf(input.charAt(j + 1));
            bos.write(i1);
        }
        byte[] data = bos.toByteArray();
        int l = data.length;
        int k = xorKey.length();
        // data[-1] throws for any non-empty input.
        while (l > 0) {
            data[-1] ^= xorKey.charAt(-1 % k);
        }
        for (; step < data.length; step = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getKey() {
        return 0xffe558d3 ^ KeyLookup.lookup("\u06df\u06e3\u06e3");
    }
}
