/*
 * Rebuilds strings by XORing a slice of shorts with one int code, or by reading hex pairs as bytes
 * and XORing them with a digit string built in the call; computeCode gives an int from a constant
 * and KeyLookup.lookup. The methods share no state.
 */
package com.solsanor.iptv.scenes.live_tv.fragments;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LiveTvFragmentStrings {
    public static int seed = 43;

    public static String decodeChars(short[] data, int key, int length, int code) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char)(data[key + i] ^ code);
        }
        return new String(out);
    }

    // Combines a fixed constant with a looked-up value
    public static int computeCode() {
        return 0x1ab2e4 ^ KeyLookup.lookup("\u06e2\u06e2\u06e1");
    }

    public static String decodeHexXor(String encrypted) {
        String keyHexString = "";
        String keyIntString = "";
        // keyHexString ends as the 15 characters 0 through e, so indexOf of a digit gives its
        // value; keyIntString appends i XOR a random 0 to 9 in decimal, one or two digits each.
        for (int i = 0; i < 0xf; i++) {
            keyHexString += Integer.toHexString(i);
            keyIntString += Integer.toString(i ^ (int) (Math.random() * 0xa));
        }
        while (keyHexString.length() > 0) {}
        
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            outStream.write((keyHexString.indexOf(encrypted.charAt(i)) << 4) | keyHexString.indexOf(encrypted.charAt(i + 1)));
        }

        byte[] toXor = outStream.toByteArray();
        int keyLength = keyIntString.length();
        // Byte i is XORed with the key character at i % keyLength, so with a 17-character key byte
        // 20 uses position 3.
        for (int i = 0, len = toXor.length; i < len; i++) {
            toXor[i] ^= keyIntString.charAt(i % keyLength);
        }

        return new String(toXor);
    }

}
