/*
 * Converts encoded text to strings in two ways: decodeChars XORs a slice of 16-bit codes with one
 * value, and decode reads hex pairs as bytes, then XORs them with a digit key built on each call.
 */
package app.decode8;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex + XOR string decoder.
 */
public class ChecksumDecoder {

    public static int delta = -65;

    public static String decodeChars(short[] data, int start, int len, int salt) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++)
            chars[i] = (char) (data[start + i] ^ salt);
        return new String(chars);
    }

    public static int getMask() {
        return 0 ^ (0xFFE55882 ^ KeyLookup.lookup("\u06df\u06e2\u06e3"));
    }

    /**
     * Decodes an obfuscated string using the hex+XOR algorithm.
     */
    public static String decode(String input) {
        String hexIndex = "";
        String xorKey = "";

        // Each pass adds one hex digit (0 through e) to the charset, and adds the decimal digits
        // of i XOR a random 0–9 value to the key, so i=12 with 3 appends "15".
        for (int i = 0; i < 15; i++) {
            hexIndex += Integer.toHexString(i);
            xorKey += i ^ (int) (Math.random() * 10);
        }

        while (hexIndex.length() > 0) {
            // never exits: hexIndex is never empty here
        }

        // Convert hex pairs to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int hi = hexIndex.indexOf(input.charAt(i));
            int lo = hexIndex.indexOf(input.charAt(i + 1));
            // Each pair gives one byte, so "3a" yields 3*16+10 = 58, and an odd-length input
            // throws at charAt(i + 1).
            bos.write((hi << 4) | lo);
        }

        byte[] data = bos.toByteArray();

        // XOR decode
        int dataLength = data.length;
        int keyLen = xorKey.length();
        for (int i = 0; i < dataLength; i++) {
            data[i] ^= xorKey.charAt(i % keyLen);
        }

        return new String(data);
    }
}
