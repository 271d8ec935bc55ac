/*
 * Decodes text in two ways. decodeString reads hex digit pairs into bytes and XORs each byte with
 * a key string built on each call. decodeShorts XORs a slice of shorts with an int key to make
 * chars. key() mixes a looked-up value with a constant.
 */
package app.text.extra;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringHelperFive {

    // Constant mixed with a value looked up by key
    public static int key() {
        return KeyLookup
                .lookup("\u06e0\u06e2\u06e5") ^ 0xFFE554C3;
    }

    public static boolean flag;


    public static String decodeString(String encoded) {
        int index = 0;

        String hex = "";
        String key = "";
        for (int x = 0; x < 15; x++) {
            hex = hex + Integer.toHexString(x);

            key = key + ((int) (Math.random() * 10) ^ x);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair becomes one byte with the first digit as the high nibble, so "4a" gives 4 << 4
        // | 10 = 74.
        for (int i = 0; i < encoded.length(); i += 2)
            bos.write(hex.indexOf(encoded.charAt(i)) << 4 | hex.indexOf(encoded.charAt(i + 1)));
        byte[] bytes = bos.toByteArray();

        for (int i = 0, n = bytes.length, c = key.length(); i < n; i++)
            bytes[i] ^= key.charAt(i % c);
        // never exits when there are two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }


    public static String decodeShorts(short[] codes, int offset, int len, int key) {
        char[] chars = new char[len];
        // Reads codes[offset] through codes[offset + len - 1], so that range must fit inside the
        // array.
        for (int i = 0; i < len; i++) {
            // get short, XOR with key, convert to char
            chars[i] = (char)(codes[offset + i] ^ key);
        }
        return new String(chars);
    }
}
