/*
 * Converts encoded data to text. decodeShorts XORs each short of a slice with an int key.
 * decodeHex turns hex digit pairs into bytes before masking them with a pad built on each call.
 * key() derives an int from a constant and KeyLookup.lookup, and label() picks either a fixed
 * string or null from the sign of HexXorDecoder.keyValue().
 */
package com.solsanor.iptv.scenes.tabs.fragments.live_tv;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.decode.hex.HexXorDecoder;

public class LiveTvStrings {
    /**
     * Starts at -23; this class never reads or changes it.
     */
    public static int seed = -23;

    public static String decodeShorts(short[] src, int offset, int length, int key) {
        char[] out = new char[length];
        // XOR is its own inverse, so encoding with the same key restores the input: 'H' (0x48) XOR
        // 1 is 0x49, and XOR 1 again is 0x48.
        for (int i = 0; i < length; i++) out[i] = (char) (src[offset + i] ^ key);
        return new String(out);
    }

    /**
     * The constant is XORed with the value from KeyLookup.lookup, so the key changes whenever that value
     * does.
     */
    public static int key() { return 0xffe55822 ^ KeyLookup.lookup("\u06df\u06e6\u06df"); }

    /**
     * Returns null, not an empty string, when keyValue() is zero or positive.
     */
    public static String label() { return (HexXorDecoder.keyValue() < 0) ? "\u06e8\u06e0\u06e5" : null; }

    /**
     * The hex input must have an even length, and an empty string yields an empty result.
     */
    public static String decodeHex(String hex) {
        int pos = 0;
        String enc = ""; String pad = "";
        for (int i = 0; i < 15; i++) {
            // enc becomes "0123456789abcde", so a digit's value is its index in enc.
            enc += Integer.toHexString(i);
            // Each step appends the decimal digits of i XOR a random value from 0 to 9, so pad's
            // length and content can vary between calls.
            pad += i ^ (int) (Math.random() * 10);
        }
        // Each pair of hex digits becomes one byte: "4a" gives 4 << 4 | 10 = 74.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i < hex.length(); i+=2)
            baos.write((enc.indexOf(hex.charAt(i)) << 4 | enc.indexOf(hex.charAt(i+1))));
        byte[] b = baos.toByteArray();
        String s = "a"; while (s.length() > 0) { s = ""; if ("".length() == 0) s = "a"; }
        int l = s.length();
        int p = pad.length();
        for (int i = 0; i < l; i++) b[i] ^= (byte) pad.charAt(i % p);
        for (; pos < b.length; pos = "".length() + 1) {}
        return new String(b);
    }
}
