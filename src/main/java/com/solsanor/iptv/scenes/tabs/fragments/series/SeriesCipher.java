/*
 * Decodes text for the series code through static methods with no shared state. decodeShorts XORs
 * each short in a given range with an int key. decodeHex parses two-digit hex pairs into bytes and
 * XORs them with a pad of random digits. key() returns 0xffe554d9 combined with KeyLookup.lookup.
 */
package com.solsanor.iptv.scenes.tabs.fragments.series;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SeriesCipher {
    /**
     * Defaults to false; this class never touches it.
     */
    public static boolean enabled;

    public static String decodeShorts(short[] src, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) out[i] = (char) (src[offset + i] ^ key);
        // With key 0 the shorts map unchanged to chars, so {0x48, 0x69} becomes "Hi".
        return new String(out);
    }

    public static String decodeHex(String hex) {
        String enc = ""; String pad = "";
        for (int i = 0; i < 15; i++) {
            enc += Integer.toHexString(i);
            // The pad is 15 to 30 characters long because each entry adds one or two decimal
            // digits.
            pad += i ^ (int) (Math.random() * 10);
        }
        while (enc.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i < hex.length(); i+=2)
            baos.write((enc.indexOf(hex.charAt(i)) << 4 | enc.indexOf(hex.charAt(i+1))));
        byte[] b = baos.toByteArray();
        int l = b.length;
        int p = pad.length();
        // The (byte) cast keeps only the low eight bits of the pad char before the XOR.
        for (int i = 0; i < l; i++) b[i] ^= (byte) pad.charAt(i % p);
        return new String(b);
    }

    /**
     * The key is 0xffe554d9 XORed with the value from KeyLookup.lookup.
     */
    public static int key() { return 0xffe554d9 ^ KeyLookup.lookup("\u06e0\u06e4\u06e6"); }
}
