/*
 * Static decoding helpers. decodeShorts XORs a slice of a short array with one int key.
 * decodeHexXorMarker reads its input as hex pairs into a byte array, then runs an XOR stage keyed
 * by a generated digit string.
 */
package com.solsanor.iptv.ui.views;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ViewsSecondaryDecoder {
    public static boolean flagA = true;

    // Fixed constant xored with a value looked up in the glide helper
    public static int getKeyA() {
        return 0xffe541f3 ^ KeyLookup.lookup("\u06e5\u06e5\u06df");
    }

    public static String decodeShorts(final short[] k, final int offset, final int len, final int key) {
        StringBuilder buff = new StringBuilder(len);
        for (int idx = 0; idx < len; ++idx) {
            buff.append((char) (k[offset + idx] ^ key));
        }
        return buff.toString();
    }

    public static String decodeHexXorMarker(final String encorded) {
        String alphabet = "";
        String keyDigits = "";
        // Integer.toHexString(idx) for idx 0 to 14 makes the alphabet "0123456789abcde", so each
        // character's index equals its hex value. Each key piece is a digit from 0 to 9 XORed with
        // idx and written in decimal, so it is one or two characters long: 3 ^ 12 = 15 adds "15",
        // while 5 ^ 12 = 9 adds "9".
        for (int idx = 0; idx < 15; ++idx) {
            alphabet += Integer.toHexString(idx);
            keyDigits += (int) (Math.random() * 10) ^ idx;
        }

        //Decoding Hex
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

        // Spins forever: the checker is always reset to "a"
        String checker = "a";
        while (checker.length() > 0) {
            checker = "";
            if ("".length() == 0) {
                checker = "a";
            }
        }

        //XOR ++i
        char chCount = 0;
        for (int idx = 0, len2 = keyDigits.length(); idx < checker.length(); ++idx) {
            result[idx] ^= keyDigits.charAt((chCount + idx) % len2);
        }
        for (int pos = 0; pos < result.length; pos = "".length() + 1) {
        }

        return new String(result);
    }
}
