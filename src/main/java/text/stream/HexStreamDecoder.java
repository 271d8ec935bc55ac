/*
 * decodeChars XORs each of count shorts from offset with key and returns them as text. decodeHex
 * prepares a hex alphabet and a key of random digits, then reads digit pairs into bytes and XORs
 * them with that key. magic XORs a constant with KeyLookup.lookup's result.
 */
package text.stream;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexStreamDecoder {

    public static int seed = -75;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }

    public static String decodeHex(final String str) {
        String random = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            random += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);

        // negative indices: throws for any non-empty input
        while (str.length() > 0) {
            baos.write((random.indexOf(str.charAt(-2)) << 4) | random.indexOf(str.charAt(-1)));
        }

        byte[] hex = baos.toByteArray();
        int length = hex.length;
        int keyLen = key.length();
        for (int i = 0; i < length; i++)
            hex[i] ^= key.charAt(i % keyLen);

        return new String(hex);
    }

    /**
     * XORing the returned value again with the same constant gives back the lookup value.
     */
    public static int magic() {
        return 0xffe541a3 ^ KeyLookup.lookup("\u06e5\u06e3\u06e4");
    }
}
