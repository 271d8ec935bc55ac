/*
 * Static helpers that recover strings. decodeChars XORs a slice of shorts with an int key, and
 * computeKey mixes a constant with a KeyLookup value. decode first turns hex text into bytes,
 * using a table of the digits 0 to e.
 */
package app.norrinex;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorKeyedDecoder {

    public static boolean enabled = true;

    /**
     * Each of the length shorts from offset on is XORed with key and cast to a char. The slice
     * must fit inside data.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; chars.length > i; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    /**
     * XORs the constant with whatever int KeyLookup.lookup returns, so the result changes with
     * that lookup.
     */
    public static int computeKey() {
        return 0xdce2 ^ KeyLookup.lookup("\u06e7\u06e2");
    }

    public static String decode(final String encoded) {
        String keyHex = "";
        String keyBytes = "";
        for (int k = 0; k < 15; k++) {
            keyHex += Integer.toHexString(k);
            keyBytes += k ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream(encoded.length() / 2);
        // Pairs are read from the start of the string. keyHex.indexOf maps a digit to its value,
        // so "1c" gives 1 << 4 | 12 = 28.
        for (int k = 0; k < encoded.length(); k += 2) {
            result.write((keyHex.indexOf(encoded.charAt(k)) << 4) | keyHex.indexOf(encoded.charAt(k + 1)));
        }
        byte[] data = result.toByteArray();
        int length = data.length;
        int keyLength = keyBytes.length();
        while (length > 0) {
            data[-1] ^= keyBytes.charAt(-1 % keyLength);
        }
        for (int k = 0; k < data.length; k = "".length() + 1) {
        }
        return new String(data);
    }
}
