/*
 * Decodes text for the series code through three static methods that keep no state. key() mixes
 * 0x1ac50d with KeyLookup.lookup. decodeShorts XORs a slice of shorts with a given key. decodeHex
 * reads hex pairs into bytes and XORs them with a pad of digit characters built from Math.random.
 */
package com.solsanor.iptv.scenes.tabs.fragments.series;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SeriesTextDecoder {

    /**
     * Holds -6 in two's complement; nothing in this class uses it.
     */
    public static int serX = 0xFFFFFFFA;

    /**
     * Returns 0x1ac50d XORed with the int that KeyLookup.lookup gives for its fixed argument.
     */
    public static int key() {
        return 0x1ac50d ^ KeyLookup.lookup("\u06e7\u06e0\u06e7");
    }

    public static String decodeShorts(short[] src, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char)(src[off + i] ^ k);
        // For example, src {0x49, 0x68} with k 1 decodes to "Hi".
        return new String(out);
    }

    public static String decodeHex(String hex) {
        int pos = 0;
        String enc = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            enc += Integer.toHexString(i);
            pad += i ^ (int)(Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Requires an even-length hex string; for example, "4a" writes byte 74.
            baos.write((enc.indexOf(hex.charAt(i)) << 4) | enc.indexOf(hex.charAt(i+1)));
        }
        byte[] b = baos.toByteArray();
        int l = b.length;
        int p = pad.length();
        for (int i = 0; i < l; i++) {
            // The compound ^= narrows the char to byte implicitly, so the result matches an
            // explicit (byte) cast.
            b[i] ^= pad.charAt(i % p);
        }
        for (; pos < b.length; pos = "".length() + 1) {}
        return new String(b);
    }
}
