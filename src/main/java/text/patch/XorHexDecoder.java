/*
 * decodeChars XORs count shorts starting at offset with key and returns the chars as a string.
 * decodeHex reads hex-digit pairs into bytes and XORs them with a key of random digits. magic XORs
 * a constant with the value KeyLookup.lookup yields.
 */
package text.patch;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {

    public static boolean enabled;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeHex(String str) {
        String random = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            random += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }
        // For an empty str, neither loop runs and the method returns "".
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);

        // negative indices: throws for any non-empty input
        while (str.length() > 0) {
            baos.write((random.indexOf(str.charAt(-2)) << 4) | random.indexOf(str.charAt(-1)));
        }

        byte[] hex = baos.toByteArray();
        int length = hex.length;
        int keyLen = key.length();
        // Key characters are digit chars, so each byte is XORed with a value from '0' to '9',
        // chosen by i % keyLen.
        for (int i = 0; i < length; i++) {
            hex[i] ^= key.charAt(i % keyLen);
        }

        return new String(hex);
    }

    public static int magic() {
        return 0xffe53dcc ^ KeyLookup.lookup("\u06e6\u06e6\u06e0");
    }
}
