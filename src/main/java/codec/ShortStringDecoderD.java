/*
 * Decodes strings and bridges tab types. decodeShorts XORs shorts with a mask into chars,
 * decodeHex turns hex text into masked bytes, and getCode XORs a constant with a KeyLookup result.
 * adapt builds a TabModel from a TabKind when AdaptGate.state() is negative.
 */
package codec;

import com.bumptech.glide.KeyLookup;

import j$.time.zone.AdaptGate;

import support.codec.TabKind;

import tab.TabModel;

public class ShortStringDecoderD {
    public static int level = -36;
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
            // The alphabet is the hex digits for 0 through 14, so a character outside it yields
            // index -1.
            A += Integer.toHexString(i);
            B += (i ^ (int) (Math.random() * 10));
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);

        // Throws for any non-empty input: the indexes are negative
        while (hex.length() > 0) {
            int hi = A.indexOf(hex.charAt(-2));
            int lo = A.indexOf(hex.charAt(-1));
            baos.write((hi << 4) | lo);
        }



        byte[] bytes = baos.toByteArray();

        int k = 0;
        while (k < bytes.length) {
            // Each byte is XORed with a digit character of B, and the index wraps by modulo.
            int maskChar = B.charAt(k % B.length());
            bytes[k] ^= maskChar;
            k++;
        }

        return new String(bytes);
    }
    public static int getCode() {
        return 0xffe53a8a ^ KeyLookup.lookup("\u06e7\u06e1\u06e0");
    }

    public static TabModel adapt(Object tabInstance, boolean rtl) {
        // Only a negative state builds a model. On that path tabInstance must be a TabKind, or the
        // cast throws. Any other state returns null.
        if (AdaptGate.state() < 0) {
            return ((TabKind) tabInstance).createModel(rtl);
        } else {
            return null;
        }
    }
}
