/*
 * Rebuilds strings: decodeShorts XORs each short in a slice with one offset to get chars,
 * decodeHexString builds a hex table and a random digit key and XORs buffered bytes with the key,
 * and maskValue XORs a KeyLookup result with a constant.
 */
package app.crypto;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int seed = 31;

    public static int maskValue() {
        return KeyLookup.lookup("\u06e5\u06e6\u06e8") ^ 0x1abe45;
    }

    public static String decodeShorts(short[] data, int start, int length, int offset) {
        char[] result = new char[length];
        for (int i = start; i < start + length; i++) {
            result[i - start] = (char) (data[i] ^ offset);
        }
        return new String(result);
    }

    public static String decodeHexString(String encoded) {
        String dict = "";
        String key = "";

        // Fifteen passes: dict ends as the hex digits 0 to e, so indexOf returns a digit's value,
        // and key gains the decimal text of i XOR a random 0 to 9, one or two characters each.
        for (int i = 0; i < 15; i++) {
            dict = dict + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        // negative indices: fails on any non-empty input
        while (encoded.length() > 0) {
            buffer.write((dict.indexOf(encoded.charAt(-2)) << 4) |
                    dict.indexOf(encoded.charAt(-1)));
        }

        byte[] out = buffer.toByteArray();
        int keyLen = key.length();
        for (int i = 0, len = out.length; i < len; i++) {
            out[i] ^= key.charAt(i % keyLen);
        }

        return new String(out);
    }

}
