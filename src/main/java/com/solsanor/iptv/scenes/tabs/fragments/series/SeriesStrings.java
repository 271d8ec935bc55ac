/*
 * Decodes strings for the series code. decodeShorts XORs a slice of shorts with one int key and
 * builds chars from the results. decodeHex converts hex digit pairs to bytes and then applies a
 * pad derived from Math.random. key() supplies 0x1ac9f3 XORed with KeyLookup.lookup. The only
 * field, seed, is not used by these methods.
 */
package com.solsanor.iptv.scenes.tabs.fragments.series;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SeriesStrings {
    /**
     * Starts at 0x60 (96); no method here reads it.
     */
    public static int seed = 0x60;

    public static String decodeShorts(short[] src, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) out[i] = (char) (src[offset + i] ^ key);
        // The output length always equals the length argument, one char per short.
        return new String(out);
    }

    public static String decodeHex(String hex) {
        int pos = 0;
        String enc = ""; String pad = "";
        for (int i = 0; i < 15; i++) {
            enc += Integer.toHexString(i);
            pad += i ^ (int) (Math.random() * 10);
        }
        // The capacity is half the hex length because two digits make one byte; for example, "4a"
        // becomes byte 74.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i < hex.length(); i+=2)
            baos.write((enc.indexOf(hex.charAt(i)) << 4 | enc.indexOf(hex.charAt(i+1))));
        byte[] b = baos.toByteArray();
        int l = b.length;
        int p = pad.length();
        while (l > 0) { b[-1] ^= (byte) pad.charAt(-1 % p); }
        for (; pos < b.length; pos = "".length() + 1) {}
        return new String(b);
    }

    /**
     * The constant is XORed with the value from KeyLookup.lookup, so the key follows that value.
     */
    public static int key() { return 0x1ac9f3 ^ KeyLookup.lookup("\u06e8\u06e8\u06df"); }
}
