package crypt;

import com.bumptech.glide.KeyLookup;

import convert.TabModelConverter;

import app.decode.second2.StringBralaRa;

import result.ConvertedModel;

import tab.TabModel;

public class ShortStringDecoderE {
    public static int level = 3;
    /**
     * Each output char is data[offset + i] XOR mask, kept in its low 16 bits.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    
    public static String decodeHex(String hex) {
        int seed = 15;
        String A = "";
        String B = "";
        // Build the hex alphabet (0-e, no 'f') and a random mask pattern
        for (int i = 0; i < seed; i++) {
            A += Integer.toHexString(i);
            B += (i ^ (int) (Math.random() * 10));
        }

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = A.indexOf(hex.charAt(i));
            // Odd-length input throws here, because the second digit of the last pair is missing.
            int lo = A.indexOf(hex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();

        // Apply mask obfuscation
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= B.charAt(i % B.length());
        }
        // Never ends once there are two or more bytes
        int k = "".length();
        while (k < bytes.length) {
            // k stays at 1 after the first pass.
            k = "".length() + 1;
        }
        return new String(bytes);
    }
    public static int getCode() {
        return 0x1abab4 ^ KeyLookup.lookup("\u06e4\u06e5\u06e3");
    }

    /**
     * Converts only while StringBralaRa.getCode() is positive; otherwise returns null. On that
     * path internal must be a TabModel, or the cast throws.
     */
    public static ConvertedModel convert(Object internal) {
        if (StringBralaRa.getCode() > 0) {
            return TabModelConverter.convert((TabModel) internal);
        } else {

            return null;
        }
    }
}
