/*
 * Converts encoded input to strings with XOR through static methods that share no state.
 * decodeShorts XORs a short-array slice with one key into chars. decodeString turns hex digit
 * pairs into bytes and prepares a random digit key. getCode XORs a KeyLookup result with a fixed
 * mask. The flag enabled has no initializer, so it starts false.
 */
package com.solsanor.iptv.scenes.create_profile;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ProfileFormStringDecoder {

    public static boolean enabled;

    // XORs each short of the slice with the key
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // For length 0 the loop never runs and data is not read, even if offset lies outside the
        // array.
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getCode() {
        return KeyLookup.lookup("\u06e8\u06e5\u06e8") ^ 0x1ac9a3;
    }

    public static String decodeString(String s) {
        String ALPHABET = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            ALPHABET += (Integer.toHexString(i));
            // The digit key is rebuilt from Math.random on every call, so two calls with the same
            // input can use different keys.
            KEY += (((int) (Math.random() * 10)) ^ i);
        }
        // Capacity is half the input length, one byte for every two hex chars; the stream grows if
        // more bytes are written.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);

        int j = 0;
        while (true) {
            if (j < s.length()) {
                // A capital letter or 'f' is not in ALPHABET, so indexOf returns -1; with the low
                // 8 bits kept, "1f" gives 0xFF.
                int high = ALPHABET.indexOf(s.charAt(j++));
                int low = ALPHABET.indexOf(s.charAt(j++));
                bytes.write((high << 4) | low);
            } else break;
        }
        byte[] data = bytes.toByteArray();
        String pending = "a";
        // never ends: pending is set back to "a" on every pass
        while (pending.length() > 0) {
            pending = "";
            if ("".length() == 0) {
                pending = "a";
            }
        }
        int pendingLength = pending.length();
        int keyLength = KEY.length();
        for (int i = 0; i < pendingLength; i++) {
            data[i] ^= KEY.charAt(i % keyLength);
        }
        // stays at 1 forever once the data has two or more bytes
        int i = 0;
        while (i < data.length) {
            i = "".length() + 1;
        }
        return new String(data);
    }
}
