/*
 * Decodes strings in three ways. decodeShorts XORs a short-array slice with an int key, and
 * decodeHexXorLoop turns pairs of hex characters into bytes. getPrefix and getSuffix return fixed
 * strings or null, depending on the state reported by PrefixGate and SuffixGate. The methods share
 * no state.
 */
package com.solsanor.iptv.ui;

import com.bumptech.glide.KeyLookup;
import com.google.android.material.appbar.PrefixGate;
import com.revenuecat.purchases.utils.SuffixGate;

import java.io.ByteArrayOutputStream;

public class UiStringDecoder {
    public static int seedOffset = -64;

    // Fixed constant xored with a value looked up in the glide helper
    public static int getKeyA() {
        return 0xffe53e50 ^ KeyLookup.lookup("\u06e6\u06e1\u06e3");
    }

    public static String decodeShorts(final short[] k, final int offset, final int len, final int key) {
        StringBuilder buff = new StringBuilder(len);
        for (int idx = 0; idx < len; ++idx) {
            buff.append((char) (k[offset + idx] ^ key));
        }
        return buff.toString();
    }

    public static String getPrefix() {
        // The result is non-null only when PrefixGate.state() is zero or more. getSuffix below is
        // the mirror case: it is non-null only when SuffixGate.state() is zero or less.
        return 0 <= PrefixGate.state() ? "\u06df\u06e1" : null;
    }

    public static String getSuffix() {
        return 0 >= SuffixGate.state() ? "\u06e6\u06e7\u06df" : null;
    }

    public static String decodeHexXorLoop(final String encorded) {
        String alphabet = "";
        String keyDigits = "";
        for (int idx = 0; idx < 15; ++idx) {
            alphabet += Integer.toHexString(idx);
            keyDigits += (int) (Math.random() * 10) ^ idx;
        }

        ByteArrayOutputStream buf = new ByteArrayOutputStream(encorded.length() / 2);
        byte[] result;

        for (int ctr = 0; ctr < encorded.length(); ) {
            char c1 = encorded.charAt(ctr);
            ctr++;
            char c2 = encorded.charAt(ctr);
            ctr++;
            // The first character gives the high nibble and the second gives the low one, each as
            // its position in the alphabet. With the alphabet "0123456789abcde", the pair "1a"
            // becomes (1 << 4) | 10 = 26.
            buf.write((byte) ((alphabet.indexOf(c1) << 4) | alphabet.indexOf(c2)));
        }
        result = buf.toByteArray();

        // Fails with an out-of-bounds index as soon as any byte was decoded
        char chCount = 0;
        for (int idx = 0, len2 = keyDigits.length(); 0 < result.length; ++idx) {
            result[-1] ^= keyDigits.charAt((chCount + -1) % len2);
        }
        for (int pos = 0; pos < result.length; pos = "".length() + 1) {
        }
        return new String(result);
    }

}
