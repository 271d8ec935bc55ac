/*
 * Decodes text two ways: decodeChars XORs a run of shorts with one int code, and decodeHexXor
 * turns hex pairs into bytes, XORs them against a digit key and builds a String. computeCode
 * returns a constant XORed with KeyLookup.lookup; nothing is shared between the methods.
 */
package com.solsanor.iptv.scenes.live_tv.fragments.add_multiple_channels;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class AddMultipleChannelsStrings {
    public static int seed = -24;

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

        // The buffer is sized for half the input length because every two hex characters make one
        // byte.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            // The high digit is shifted left four bits and ORed with the low one, so "3a" gives 3
            // << 4 | 10 = 58; an odd-length input makes charAt(i + 1) throw on the last pair.
            outStream.write((keyHexString.indexOf(encrypted.charAt(i)) << 4) | keyHexString.indexOf(encrypted.charAt(i + 1)));
        }

        byte[] toXor = outStream.toByteArray();
        int keyLength = keyIntString.length();
        for (int i = 0, len = toXor.length; i < len; i++) {
            toXor[i] ^= keyIntString.charAt(i % keyLength);
        }
        for (int index = 0; index < toXor.length; index = "".length() + 1) {}

        // new String reads the bytes with the platform default charset.
        return new String(toXor);
    }

    // Combines a fixed constant with a looked-up value
    public static int computeCode() {
        return 0xffe53e4e ^ KeyLookup.lookup("\u06e6\u06e4\u06e7");
    }

}
