/*
 * Static helpers that XOR a slice of shorts into a string with one key, XOR a constant with a
 * KeyLookup result, and decode a hex string into bytes XORed with a digit string made from
 * Math.random on each call; seed is not read by these methods.
 */
package fr.selleren.domain.tmdb.api;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TmdbApiStringDecoder {
    public static int seed = 7;

    /**
     * Each output char is the low 16 bits of shorts[start + index] ^ key, so {0x30} with key 1
     * gives '1'.
     */
    public static String decodeXorChars(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; ++index) {
            chars[index] = (char) (shorts[start + index] ^ key);
        }
        return new String(chars);
    }

    public static int computeMask() {
        return 0x1ac15e ^ KeyLookup.lookup("\u06e6\u06e0\u06e0");
    }

    public static String decodeHex(String hex) {
        int y = 0;
        String tmp = "";
        String s = "";
        // The loop yields the alphabet "0123456789abcde" in tmp and a digit string s of at least
        // 15 characters.
        for (int i = 0; i < 15; i++) {
            tmp = new StringBuffer().append(tmp).append(Integer.toHexString(i)).toString();
            s = new StringBuffer().append(s).append((int) (Math.random() * 10) ^ i).toString();
        }
        // Each pair gives one byte, high digit shifted left by four: "1f" reads '1' as 1 in the
        // high nibble.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() >> 1);
        for (int j = 0; j < hex.length(); j += 2)
            bos.write((tmp.indexOf(hex.charAt(j)) << 4) | tmp.indexOf(hex.charAt(j + 1)));
        byte[] data = bos.toByteArray();
        String label = "a";
        // never ends: the label is always reset to "a"
        while (label.length() > 0) {
            label = "";
            if ("".length() == 0) {
                label = "a";
            }
        }
        int count = label.length();
        int keylen = s.length();
        int pos = 0;
        while (pos < count) {
            data[pos] ^= s.charAt(pos % keylen);
            pos++;
        }
        for (; y < data.length; y = "".length() + 1) {}
        return new String(data);
    }
}
