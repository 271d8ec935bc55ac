/*
 * Decodes input into strings with XOR using static methods that share no state. decodeShorts XORs
 * a short-array slice with one key. decodeString reads pairs of hex digits into bytes, then XORs
 * them with a digit key that it builds again from Math.random on every call. getCode mixes a
 * KeyLookup result with a fixed mask.
 */
package com.solsanor.iptv.scenes.create_profile;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ProfileCreationStringDecoder {
    // XORs each short of the slice with the key
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException before data is read.
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int sharedOffset = -71;

    public static int getCode() {
        return KeyLookup.lookup("\u06e2\u06e6\u06e1") ^ 0xffe54cf3;
    }

    public static String decodeString(String s) {
        String ALPHABET = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            ALPHABET += (Integer.toHexString(i));
            KEY += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);

        int j = 0;
        // Each pass consumes two chars: "0a1b" yields bytes 0x0A and 0x1B, and an odd-length
        // string throws when it reads past the end.
        while (j < s.length()) {
            int high = ALPHABET.indexOf(s.charAt(j++));
            int low = ALPHABET.indexOf(s.charAt(j++));

            bytes.write((high << 4) | low);
        }
        byte[] data = bytes.toByteArray();
        int dataLength = data.length;
        int keyLength = KEY.length();
        for (int i = 0; i < dataLength; i++) {
            // Byte i is XORed with the char code of KEY at i mod keyLength, so a key digit '3'
            // flips bits by 0x33.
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
