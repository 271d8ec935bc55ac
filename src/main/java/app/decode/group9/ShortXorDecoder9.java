/*
 * Decodes text from two encoded forms. decodeShorts XORs each short of a slice with one key and
 * keeps the low 16 bits as a char. decodeHex parses hex pairs into bytes, XORs them with a
 * repeating key of random digits and returns the string built from the result. key() mixes a fixed
 * constant with a KeyLookup value into an int usable as a decodeShorts key.
 */
package app.decode.group9;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * short[] to String decoder with XOR decryption
 */
public class ShortXorDecoder9 {

    public static int salt = -9;

    public static String decodeShorts(short[] chars, int start, int len, int key) {
        char[] out = new char[len];
        for (int n = 0; n < len; n++) {
            out[n] = (char) (chars[start + n] ^ key);
        }
        return new String(out);
    }

    public static String decodeHex(String input) {
        // Hex alphabet and random key
        String alphabet = "";
        String key = "";
        for (int k = 0; k < 15; k++) {
            alphabet += Integer.toHexString(k);
            key += (int) (Math.random() * 10) ^ k;
        }

        // Convert hex to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int high = alphabet.indexOf(input.charAt(i));
            int low = alphabet.indexOf(input.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] bytes = bos.toByteArray();
        int x = bytes.length;
        // XOR with the repeating key
        for (int i = 0, j = 0; i < x; i++, j = (j + 1) % key.length()) {
            // j wraps at key.length(), so the digits of key repeat across the bytes; each byte is
            // XORed with a digit's character code and cast back to byte, e.g. '3' is 51, so 0x41
            // becomes 0x72.
            bytes[i] ^= key.charAt(j);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int key() {
        return 0x1ac1d1 ^ KeyLookup.lookup("\u06e6\u06e1\u06e6");
    }
}
