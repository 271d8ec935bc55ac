/*
 * Recovers text from encoded inputs, with no state shared between the methods. decodeShorts XORs a
 * slice of shorts with one key. decodeHex parses hex digit pairs into bytes and XORs them with a
 * randomly built pad. key() returns a constant XORed with KeyLookup.lookup.
 */
package com.solsanor.iptv.scenes.tabs.fragments.main;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class MainCipher {
    /**
     * Defaults to false; no code in this class uses it.
     */
    public static boolean disabled;

    /**
     * Reads src[offset] to src[offset + length - 1]; a range past the array end throws, and length
     * 0 returns an empty string.
     */
    public static String decodeShorts(short[] src, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) out[i] = (char) (src[offset + i] ^ key);
        return new String(out);
    }

    /**
     * The key is 0x1abe6b XORed with the value from KeyLookup.lookup.
     */
    public static int key() { return 0x1abe6b ^ KeyLookup.lookup("\u06e5\u06e6\u06e8"); }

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
        // The pad holds digit characters, so each byte is XORed with a char code from '0' to '9',
        // repeating every p bytes.
        for (int i = 0; i < l; i++) b[i] ^= (byte) pad.charAt(i % p);
        for (; pos < b.length; pos = "".length() + 1) {}
        return new String(b);
    }
}
