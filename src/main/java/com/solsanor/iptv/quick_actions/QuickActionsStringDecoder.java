/*
 * Turns encoded input into strings with XOR through static methods that share no state.
 * decodeShorts maps a short-array slice to chars with a single key. decodeString parses pairs of
 * hex digits into bytes and builds a digit key from Math.random. getCode XORs a KeyLookup result
 * with a fixed mask. The public flag enabled starts true.
 */
package com.solsanor.iptv.quick_actions;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class QuickActionsStringDecoder {

    // XORs each short of the slice with the key
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // Each short is sign-extended to int before the XOR, and the cast keeps the low 16
            // bits: short -1 with key 1 gives 0xFFFE.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static boolean enabled = true;

    public static int getCode() {
        return KeyLookup.lookup("\u06e4\u06e8\u06e8") ^ 0x1abae5;
    }

    public static String decodeString(String s) {
        String ALPHABET = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            ALPHABET += (Integer.toHexString(i));
            // The (int) cast truncates Math.random() * 10 to 0 through 9. Example: 7 ^ 12 is 11,
            // which appends "11" to KEY.
            KEY += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);

        int j = 0;
        while (true) {
            if (j < s.length()) {
                // Two chars are read on each pass, so an odd-length input throws on the second
                // read. A char outside ALPHABET gives -1, and write keeps only the low 8 bits, so
                // "4a" gives 0x4A while "ff" gives 0xFF.
                int high = ALPHABET.indexOf(s.charAt(j++));
                int low = ALPHABET.indexOf(s.charAt(j++));
                bytes.write((high << 4) | low);
            } else break;
        }
        byte[] data = bytes.toByteArray();
        String pending = "a";
        // never ends: pending is set back to "a" on every pass
        while (pending.length() > 0) {
            pending = "";
            if ("".length() == 0) {
                pending = "a";
            }
        }
        int pendingLength = pending.length();
        int keyLength = KEY.length();
        for (int i = 0; i < pendingLength; i++) {
            data[i] ^= KEY.charAt(i % keyLength);
        }

        // stays at 1 forever once the data has two or more bytes
        int i = 0;
        while (i < data.length) {
            i = "".length() + 1;
        }
        return new String(data);
    }
}
