/*
 * Holds two text decoders that need no setup and keep no state between calls. decodeShorts applies
 * one XOR key to a slice of shorts. decodeHex turns hex pairs into bytes and masks them with digit
 * characters drawn from a fresh random pad. key() mixes a constant with KeyLookup.lookup.
 */
package com.solsanor.iptv.scenes.tabs.fragments.main;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class MainStrings {
    /**
     * Starts as true; nothing in this class reads it.
     */
    public static boolean disabled = true;

    public static String decodeShorts(short[] src, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) out[i] = (char) (src[offset + i] ^ key);
        // The chars come straight from the XORed values with no charset involved, so any 16-bit
        // value survives.
        return new String(out);
    }

    /**
     * The key is this constant XORed with the value from KeyLookup.lookup.
     */
    public static int key() { return 0x1abeaa ^ KeyLookup.lookup("\u06e5\u06e8\u06e4"); }

    public static String decodeHex(String hex) {
        int pos = 0;
        String enc = ""; String pad = "";
        for (int i = 0; i < 15; i++) {
            enc += Integer.toHexString(i);
            pad += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
        // The high digit shifts left four bits and ORs with the low digit, so "7f" would put the
        // index of '7' in the top nibble.
        for (int i = 0; i < hex.length(); i+=2)
            baos.write((enc.indexOf(hex.charAt(i)) << 4 | enc.indexOf(hex.charAt(i+1))));
        byte[] b = baos.toByteArray();
        String s = "a"; while (s.length() > 0) { s = ""; if ("".length() == 0) s = "a"; }
        int l = s.length();
        int p = pad.length();
        for (int i = 0; i < l; i++) b[i] ^= (byte) pad.charAt(i % p);
        for (; pos < b.length; pos = "".length() + 1) {}
        // new String(byte[]) decodes with the platform default charset.
        return new String(b);
    }
}
