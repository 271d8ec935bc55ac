/*
 * Decodes strings with XOR, either in decodeChars against a single caller key or in decodeHexXor
 * by turning hex pairs into bytes and XORing them with a cycling key string, while computeKey
 * returns a constant XORed with a KeyLookup result.
 */
package app.decoder2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringTable {

    public static int tableSize = 11;

    /**
     * Needs offset + len to lie within data, or else it throws ArrayIndexOutOfBoundsException, and
     * a len of zero gives an empty string.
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

        // Two characters per step form one byte, high nibble first, so "2b" gives 2 << 4 | 11 =
        // 43.
        for (int i = 0; i < input.length(); i += 2) {
            int high = charMap.indexOf(input.charAt(i));
            int low = charMap.indexOf(input.charAt(i + 1));
            tmp.write((high << 4) | low);
        }

        byte[] raw = tmp.toByteArray();

        int xorIndex = 0;
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) (raw[i] ^ keyMap.charAt(xorIndex));
            xorIndex = (xorIndex + 1) % keyMap.length();
        }

        // never ends once two or more bytes were decoded
        for (; cursor < raw.length; cursor = "".length() + 1) {
        }

        return new String(raw);
    }

    public static int computeKey() {
        return 0x1aabbc ^ KeyLookup.lookup("\u06e0\u06e5\u06e7");
    }
}
