/*
 * Turns encoded input into strings with XOR, using static methods that share no state.
 * decodeShorts maps a slice of a short array to chars with one int key. decodeString builds a hex
 * alphabet and a digit key, then XORs bytes with that key. getCode XORs a KeyLookup result with a
 * fixed int mask.
 */
package com.solsanor.iptv;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder2 {

    // XORs each short of the slice with the key
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Gives one char per input short, and length 0 gives an empty string; an offset plus
        // length past the array's end throws.
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // Example: a short of 0x41 with key 0x20 gives 0x61, which is 'a'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int sharedOffset = -90;

    public static int getCode() {
        return KeyLookup.lookup("\u06e8\u06e0\u06e1") ^ 0xffe53743;
    }

    public static String decodeString(String s) {
        String ALPHABET = "";
        String KEY = "";
        // Because i runs from 0 to 14, ALPHABET is "0123456789abcde". Each KEY piece is a random
        // digit from 0 to 9 XORed with i, written as one or two decimal digits, so KEY has 15 to
        // 30 chars and differs from call to call.
        for (int i = 0; i < 15; i++) {
            ALPHABET += (Integer.toHexString(i));
            KEY += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);

        // reads before the start of the string, so any non-empty input throws
        while (s.length() > 0) {
            int high = ALPHABET.indexOf(s.charAt(-2));
            int low = ALPHABET.indexOf(s.charAt(-1));
            bytes.write((high << 4) | low);
        }
        byte[] data = bytes.toByteArray();
        int dataLength = data.length;
        int keyLength = KEY.length();
        for (int i = 0; i < dataLength; i++) {
            // Key chars cycle: with a 15-char key, byte 16 uses KEY char 1.
            data[i] ^= KEY.charAt(i % keyLength);
        }
        return new String(data);
    }
}
