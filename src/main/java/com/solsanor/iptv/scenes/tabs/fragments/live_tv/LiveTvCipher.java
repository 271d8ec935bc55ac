/*
 * Turns encoded data back into text in two ways that share no state. decodeShorts XORs each short
 * in a slice with one int key and keeps the result as a char. decodeHex reads pairs of hex digits
 * into bytes, then XORs those bytes with a pad that is rebuilt on every call. key() supplies an
 * int from a constant and KeyLookup.lookup.
 */
package com.solsanor.iptv.scenes.tabs.fragments.live_tv;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LiveTvCipher {
    /**
     * Defaults to false; nothing in this class reads or writes it.
     */
    public static boolean enabled;

    public static String decodeShorts(short[] src, int offset, int length, int key) {
        char[] out = new char[length];
        // Only the low 16 bits of each XOR survive the char cast; for example, src {0x49, 0x68}
        // with key 1 gives "Hi".
        for (int i = 0; i < length; i++) out[i] = (char) (src[offset + i] ^ key);
        return new String(out);
    }

    /**
     * The result depends on both the constant and the value returned by KeyLookup.lookup.
     */
    public static int key() { return 0x1ac59a ^ KeyLookup.lookup("\u06e7\u06e4\u06e0"); }

    /**
     * Expects an even-length string of lowercase digits, because a trailing odd digit makes
     * charAt(i+1) throw StringIndexOutOfBoundsException.
     */
    public static String decodeHex(String hex) {
        int pos = 0;
        String enc = ""; String pad = "";
        for (int i = 0; i < 15; i++) {
            enc += Integer.toHexString(i);
            pad += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i < hex.length(); i+=2)
            baos.write((enc.indexOf(hex.charAt(i)) << 4 | enc.indexOf(hex.charAt(i+1))));
        byte[] b = baos.toByteArray();
        int l = b.length;
        int p = pad.length();
        for (int i = 0; i < l; i++) b[i] ^= (byte) pad.charAt(i % p);
        for (; pos < b.length; pos = "".length() + 1) {}
        return new String(b);
    }
}
