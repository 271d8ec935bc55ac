/*
 * Converts encoded input into strings with XOR through static methods that share no state. getCode
 * XORs a KeyLookup result with a fixed mask. decodeShorts XORs each short of an array slice with a
 * single key. decodeString builds a hex alphabet and a random digit key, then XORs collected bytes
 * with that key. The public flag enabled starts true.
 */
package com.solsanor.iptv.scenes.create_profile.fragments;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ProfileFragmentStringDecoder {

    public static boolean enabled = true;

    public static int getCode() {
        return KeyLookup.lookup("\u06e7\u06e8\u06df") ^ 0x1ac63c;
    }

    // XORs each short of the slice with the key
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // Example: shorts 0x48 and 0x49 with key 0x01 give "IH".
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String s) {
        String ALPHABET = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            ALPHABET += (Integer.toHexString(i));
            // The decimal text of (digit ^ i) is appended, e.g. 9 ^ 3 = 10 adds "10", so KEY may
            // be longer than 15 chars.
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
            // The compound assignment XORs in int and casts back to byte, so each result stays
            // within one byte.
            data[i] ^= KEY.charAt(i % keyLength);
        }
        // The byte array is decoded with the platform's default charset.
        return new String(data);
    }
}
