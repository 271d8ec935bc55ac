/*
 * Turns encoded data back into text in two ways: decodeChars XORs a slice of a short array with
 * one int code, and decodeHexXor reads hex pairs as bytes and XORs them with a digit string built
 * inside each call. computeCode returns an int from a fixed constant and KeyLookup.lookup; the
 * three methods share no state and need no call order.
 */
package com.solsanor.iptv.scenes.live_tv;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LiveTvStrings {
    public static int seed = 53;

    /**
     * Takes length shorts starting at offset key, XORs each with code and keeps the low 16 bits as
     * a char, so 0x66 with code 5 gives 0x63, 'c'; a negative length, or key plus length past the
     * array end, throws.
     */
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

        ByteArrayOutputStream outStream = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            outStream.write((keyHexString.indexOf(encrypted.charAt(i)) << 4) | keyHexString.indexOf(encrypted.charAt(i + 1)));
        }

        byte[] toXor = outStream.toByteArray();
        int keyLength = keyIntString.length();
        for (int i = 0, len = toXor.length; i < len; i++) {
            toXor[i] ^= keyIntString.charAt(i % keyLength);
        }
        for (int index = 0; index < toXor.length; index = "".length() + 1) {}

        return new String(toXor);
    }

    // Combines a fixed constant with a looked-up value
    public static int computeCode() {
        return 0xdcf2 ^ KeyLookup.lookup("\u06e8\u06e2");
    }

}
