/*
 * Provides three independent helpers. decodeShorts XORs shorts with a given key into a string, and
 * decodeString turns hex text into bytes XORed with a per-call digit key. getKey XORs a constant
 * with a KeyLookup result, and the enabled flag is not read here.
 */
package app.ripple;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {
    public static boolean enabled = true;

    /**
     * Char i is data[start + i] ^ key, so start + length must stay within data.
     */
    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int getKey() {
        return 0x1ab344 ^ KeyLookup.lookup("\u06e2\u06e5\u06e4");
    }

    /**
     * Empty input skips the loop and yields an empty string.
     */
    public static String decodeString(String input) {
        String xorKey = "";
        String indexMap = "";
        for (int i = 0; i < 15; i++) {
            indexMap += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // charAt(-2) throws for any non-empty input.
        while (input.length() > 0) {
            int i1 = indexMap.indexOf(input.charAt(-2)) << 4;
            i1 |= indexMap.indexOf(input.charAt(-1));
            bos.write(i1);
        }
        byte[] data = bos.toByteArray();
        int l = data.length;
        int k = xorKey.length();
        for (int j = 0; j < l; j++) {
            data[j] ^= xorKey.charAt(j % k);
        }
        return new String(data);
    }
}
