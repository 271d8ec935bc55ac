/*
 * Decodes XOR-encoded strings in two forms, decodeChars for a short array with one key and
 * decodeHexXor for hex text whose bytes are XORed with a repeating key string, while computeKey
 * XORs a constant with a KeyLookup result.
 */
package app.lookup;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringLookup {

    public static int ltr = -77;

    /**
     * Reads data[offset] through data[offset + len - 1], and a negative len throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeHexXor(String input) {
        String charMap = "";
        String keyMap = "";
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyMap += (int) (Math.random() * 10) ^ i;
        }

        // never ends: charMap always holds fifteen digits here
        while (charMap.length() > 0) {
        }

        ByteArrayOutputStream tmp = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            // Each pair becomes one byte built from the two nibble positions found in charMap.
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

        // new String reads the XORed bytes in the platform default charset.
        return new String(raw);
    }

    public static int computeKey() {
        return 0x1aab7d ^ KeyLookup.lookup("\u06e0\u06e3\u06e0");
    }
}
