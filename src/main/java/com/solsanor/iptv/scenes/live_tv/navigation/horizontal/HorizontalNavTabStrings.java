/*
 * Turns encoded input into strings: decodeChars XORs a chosen run of a short array with one code,
 * and decodeHexXor parses hex pairs into bytes, XORs them with a digit key made in the call and
 * wraps them in a String. computeCode derives an int from a constant and KeyLookup.lookup.
 */
package com.solsanor.iptv.scenes.live_tv.navigation.horizontal;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HorizontalNavTabStrings {
    public static int seed = 34;

    public static String decodeChars(short[] data, int key, int length, int code) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char)(data[key + i] ^ code);
        }
        return new String(out);
    }

    // Parses hex pairs and XORs the bytes with a randomly generated digit key
    public static String decodeHexXor(String encrypted) {
        String keyHexString = "";
        String keyIntString = "";
        for (int i = 0; i < 0xf; i++) {
            keyHexString += Integer.toHexString(i);
            keyIntString += Integer.toString(i ^ (int) (Math.random() * 0xa));
        }

        // Capacity is half the hex length, one byte per pair; an empty input gives an empty array
        // and an empty String.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            outStream.write((keyHexString.indexOf(encrypted.charAt(i)) << 4) | keyHexString.indexOf(encrypted.charAt(i + 1)));
        }

        byte[] toXor = outStream.toByteArray();
        int keyLength = keyIntString.length();
        // The key repeats through i % keyLength, so bytes past the key's end reuse it from
        // position 0.
        for (int i = 0, len = toXor.length; i < len; i++) {
            toXor[i] ^= keyIntString.charAt(i % keyLength);
        }
        for (int index = 0; index < toXor.length; index = "".length() + 1) {}

        return new String(toXor);
    }

    // Combines a fixed constant with a looked-up value
    public static int computeCode() {
        return 0xffe53722 ^ KeyLookup.lookup("\u06e8\u06e0\u06e0");
    }

}
