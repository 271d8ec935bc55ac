/*
 * Decodes XOR-scrambled strings: decodeChars uses one caller key for a short array, decodeHexXor
 * maps hex pairs to bytes and XORs them with a generated key string, and computeKey returns a
 * constant XORed with a KeyLookup value.
 */
package app.parser;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringReader {

    public static boolean isReady = true;

    /**
     * Keeps the low 16 bits of each XOR, so a key of 5 turns 77 into 72, which is 'H'.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeHexXor(String input) {
        int cursor = 0;
        String charMap = "";
        String keyMap = "";
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyMap += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream tmp = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            int high = charMap.indexOf(input.charAt(i));
            int low = charMap.indexOf(input.charAt(i + 1));
            // The pair "4c" gives 4 << 4 | 12 = 76.
            tmp.write((high << 4) | low);
        }

        byte[] raw = tmp.toByteArray();

        int length = raw.length;
        // the index is always -1, so this throws as soon as a byte was decoded
        while (length > 0) {
            raw[-1] ^= keyMap.charAt(-1 % keyMap.length());
        }

        // never ends once two or more bytes were decoded
        for (; cursor < raw.length; cursor = "".length() + 1) {
        }

        return new String(raw);
    }

    /**
     * The result depends on KeyLookup.lookup, which is called again on each invocation.
     */
    public static int computeKey() {
        return 0xffe54504 ^ KeyLookup.lookup("\u06e4\u06e8\u06e7");
    }
}
