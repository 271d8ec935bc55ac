/*
 * Decodes text two ways through static methods: decodeChars XORs a slice of shorts with an int
 * key, and decode turns hex-digit pairs into bytes before XORing them with a generated digit key.
 * getKey combines a fixed constant with the result of KeyLookup.lookup, and the public seed field
 * is not used by any method here.
 */
package app.util3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FenlaRo {
    public static int seed = 97;

    /**
     * Every short from offset onward is XORed with key and cut to a char, one output char per
     * input short.
     */
    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * A fixed constant is XORed with the value KeyLookup.lookup returns for a fixed string.
     */
    public static int getKey() {
        return 0xffff23f6 ^ KeyLookup.lookup("\u06e0\u06e0");
    }
    public static String decode(String str) {
        String charTable = "";
        String xorKey = "";
        // charTable collects the hex digits 0 to e, and xorKey gains the decimal text of (random
        // digit ^ i) at each step.
        for (int i = 0; i < 15; i++) {
            charTable += Integer.toHexString(i);
            xorKey += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte, high nibble first; "3b" gives (3 << 4) | 11 =
        // 59.
        for (int i = 0; i < str.length(); i+=2) {
            int idxHigh = charTable.indexOf(str.charAt(i));
            int idxLow = charTable.indexOf(str.charAt(i+1));
            bos.write((idxHigh << 4) | idxLow);
        }

        byte[] raw = bos.toByteArray();
        int l = raw.length;
        int keyLength = xorKey.length();

        while (l > 0) {
            raw[-1] ^= xorKey.charAt(-1 % keyLength);
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {
        }
        return new String(raw);
    }
}
