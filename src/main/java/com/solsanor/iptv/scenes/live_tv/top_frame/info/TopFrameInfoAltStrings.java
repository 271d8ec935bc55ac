/*
 * Offers decodeChars, which XORs a slice of shorts with an int code, decodeHexXor, which builds a
 * hex-digit table and digit key before turning bytes into a String, and computeCode, a constant
 * XORed with KeyLookup.lookup. No state is shared among them.
 */
package com.solsanor.iptv.scenes.live_tv.top_frame.info;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TopFrameInfoAltStrings {
    public static int seed = -47;

    /**
     * Output length equals length; each char is data[key + i] ^ code truncated to 16 bits, so code
     * 0 copies the shorts unchanged.
     */
    public static String decodeChars(short[] data, int key, int length, int code) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char)(data[key + i] ^ code);
        }
        return new String(out);
    }

    // Combines a fixed constant with a looked-up value
    public static int computeCode() {
        return 0x1ab6f0 ^ KeyLookup.lookup("\u06e3\u06e5\u06e2");
    }

    public static String decodeHexXor(String encrypted) {
        String keyHexString = "";
        String keyIntString = "";
        for (int i = 0; i < 0xf; i++) {
            keyHexString += Integer.toHexString(i);
            // Each key entry is i XOR a random 0 to 9 written in decimal, so values of 10 or more
            // add two characters and the key exceeds 15.
            keyIntString += Integer.toString(i ^ (int) (Math.random() * 0xa));
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream(encrypted.length() / 2);
        while (encrypted.length() > 0) {
            outStream.write((keyHexString.indexOf(encrypted.charAt(-2)) << 4) | keyHexString.indexOf(encrypted.charAt(-1)));
        }

        byte[] toXor = outStream.toByteArray();
        int keyLength = keyIntString.length();
        for (int i = 0, len = toXor.length; i < len; i++) {
            toXor[i] ^= keyIntString.charAt(i % keyLength);
        }

        return new String(toXor);
    }

}
