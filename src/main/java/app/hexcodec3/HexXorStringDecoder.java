/*
 * Static helpers that rebuild strings from encoded input. decodeChars XORs a slice of a short
 * array with an int key, and computeKey mixes a constant with a KeyLookup value. decode turns hex
 * text into bytes and XORs them with a repeating key made of digits. The methods share no state
 * and can be called in any order.
 */
package app.hexcodec3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {

    public static boolean enabled = true;

    /**
     * Reads length shorts starting at offset and XORs each with key. With key 0x20, a value of
     * 0x61 gives 'A' (0x41). The whole slice must lie inside data.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; chars.length > i; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int computeKey() {
        return 0x1ac9ea ^ KeyLookup.lookup("\u06e8\u06e6\u06e2");
    }

    public static String decode(final String encoded) {
        StringBuilder hexKey = new StringBuilder();
        StringBuilder key = new StringBuilder();
        // hexKey ends up as the 15 digits 0 to e, so indexOf on a lowercase digit gives its value.
        // key gets the decimal text of each i XOR a random 0-9, which makes it at least 15
        // characters long.
        for(int i = 0; i < 15; ++i) {
            hexKey.append(Integer.toHexString(i));
            key.append(i ^ (int)(Math.random() * 10));
        }
        final ByteArrayOutputStream decoded = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters makes one byte, with the first character as the high nibble:
        // "4a" gives 4 << 4 | 10 = 74.
        for(int i = 0; i < encoded.length(); i += 2) {
            decoded.write((hexKey.indexOf(String.valueOf(encoded.charAt(i))) << 4) | hexKey.indexOf(String.valueOf(encoded.charAt(i + 1))));
        }
        final byte[] bytes = decoded.toByteArray();
        String fill = "a";
        while (fill.length() > 0) {
            fill = "";
            if ("".length() == 0) {
                fill = "a";
            }
        }
        for(int t = fill.length(), l = key.length(), i = 0; i < t; ++i) {
            bytes[i] ^= key.charAt(i % l);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
