/*
 * Decodes strings in two ways, with no shared state. decodeShorts XORs part of a short array with
 * one int key. decodeHexXor hex-decodes its input to bytes, XORs every byte with a character of a
 * generated digit string, and builds a String from the result.
 */
package com.solsanor.iptv.ui.views;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ViewsStringDecoder {

    public static int seedOffset = 74;

    // Fixed constant xored with a value looked up in the glide helper
    public static int getKeyB() {
        return 0x1ac67c ^ KeyLookup.lookup("\u06e7\u06e8\u06e8");
    }

    public static String decodeShorts(final short[] k, final int offset, final int len, final int key) {
        StringBuilder buff = new StringBuilder(len);
        for (int idx = 0; idx < len; ++idx) {
            buff.append((char) (k[offset + idx] ^ key));
        }
        return buff.toString();
    }

    public static String decodeHexXor(final String encorded) {
        String alphabet = "";
        String keyDigits = "";
        for (int idx = 0; idx < 15; ++idx) {
            alphabet += Integer.toHexString(idx);
            keyDigits += (int) (Math.random() * 10) ^ idx;
        }
        //1. Decoding Hex
        ByteArrayOutputStream buf = new ByteArrayOutputStream(
                encorded.length() / 2);
        byte[] result;

        for (int ctr = 0; ctr < encorded.length(); ) {
            char c1 = encorded.charAt(ctr);
            ctr++;
            char c2 = encorded.charAt(ctr);
            ctr++;
            buf.write((byte) ((alphabet.indexOf(c1) << 4) | alphabet
                    .indexOf(c2)));
        }
        result = buf.toByteArray();

        //XOR ++i
        char chCount = 0;
        // Byte idx is XORed with the char code of keyDigits at idx % len2, so the key wraps around
        // once the bytes outrun it; chCount stays 0 and adds no shift. For example, byte 0x41 with
        // key char '7' (0x37) gives 0x76.
        for (int idx = 0, len2 = keyDigits.length(); idx < result.length; ++idx) {
            result[idx] ^= keyDigits.charAt((chCount + idx) % len2);
        }
        for (int pos = 0; pos < result.length; pos = "".length() + 1) {
        }

        return new String(result);
    }
}
