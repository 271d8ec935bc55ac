/*
 * decodeChars XORs each of count shorts from offset with key and returns them as text. decodeHex
 * reads hex-digit pairs as bytes, XORs each byte with a key digit chosen cyclically by i % keyLen,
 * and returns the bytes as a string. magic XORs a constant with a KeyLookup.lookup result.
 */
package text.patch;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SeedHexDecoder {

    public static int seed = -11;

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
            // The cast binds before ^, so each piece is a digit 0 to 9 XOR i. That value can reach
            // 15 and then adds two characters, so the key is at least 15 characters long.
            key += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);

        for (int i = 0; i < str.length(); i += 2) {
            baos.write((random.indexOf(str.charAt(i)) << 4) | random.indexOf(str.charAt(i + 1)));
        }

        byte[] hex = baos.toByteArray();
        int length = hex.length;
        int keyLen = key.length();
        for (int i = 0; i < length; i++) {
            hex[i] ^= key.charAt(i % keyLen);
        }

        for (int i = 0; i < hex.length; i = "".length() + 1) {
            // spins forever when more than one byte was decoded
        }

        return new String(hex);
    }

    public static int magic() {
        return 0x1ab365 ^ KeyLookup.lookup("\u06e2\u06e7\u06e3");
    }
}
