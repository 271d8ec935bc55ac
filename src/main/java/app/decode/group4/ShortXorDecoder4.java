/*
 * Recovers text from encoded input. decodeShorts XORs each short in a slice with a single int key.
 * decodeHex reads hex digit pairs into a byte array and turns that into a string. key() gives an
 * int by XORing a fixed constant with what KeyLookup returns for a fixed string, and that int fits
 * decodeShorts' key parameter.
 */
package app.decode.group4;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * short[] to String decoder with XOR decryption
 */
public class ShortXorDecoder4 {

    public static boolean enabled = true;

    public static String decodeShorts(short[] chars, int start, int len, int key) {
        char[] out = new char[len];
        for (int n = 0; n < len; n++) {
            out[n] = (char) (chars[start + n] ^ key);
        }
        return new String(out);
    }

    public static int key() {
        return 0xffe53df5 ^ KeyLookup.lookup("\u06e6\u06e7\u06e7");
    }

    public static String decodeHex(String input) {
        // Hex alphabet and random key
        String alphabet = "";
        String key = "";
        // alphabet gets Integer.toHexString of 0 through 14, so it ends at e; key appends one
        // number per step, a random 0 to 9 XORed with k, so each step adds one or two digits.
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
        int byteCount = bytes.length;
        // Index -1 throws as soon as there is any byte
        while (byteCount > 0) {
            bytes[-1] ^= key.charAt(-1 % key.length());
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }
}
