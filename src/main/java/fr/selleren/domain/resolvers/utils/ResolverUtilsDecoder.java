/*
 * Static helpers that decode a slice of shorts with one XOR key, decode hex pairs into bytes XORed
 * with a per-call digit string, XOR a constant with a KeyLookup result, and pick a StateModel
 * entry from the sign of TertiaryTextDecoder.computeMask(); the enabled flag starts false.
 */
package fr.selleren.domain.resolvers.utils;

import com.bumptech.glide.KeyLookup;

import app.text.secondary.TertiaryTextDecoder;

import java.io.ByteArrayOutputStream;

import model.StateModel;

public class ResolverUtilsDecoder {
    public static boolean enabled;

    /**
     * Each char is shorts[start + index] ^ key cut to 16 bits; a negative count throws before any
     * read.
     */
    public static String decodeXorChars(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; ++index) {
            chars[index] = (char) (shorts[start + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        int p = 0;
        String tmp = "";
        String s = "";
        // Each pass appends toHexString(m) to tmp and (random digit ^ m) in decimal to s.
        for (int m = 0; m < 15; m++) {
            tmp = new StringBuffer().append(tmp).append(Integer.toHexString(m)).toString();
            s = new StringBuffer().append(s).append((int) (Math.random() * 10) ^ m).toString();
        }
        // never ends: the alphabet is never empty here
        while (tmp.length() > 0) {}
        ByteArrayOutputStream buf = new ByteArrayOutputStream(hex.length() >> 1);
        for (int index = 0; index < hex.length(); index += 2)
            buf.write((tmp.indexOf(hex.charAt(index)) << 4) | tmp.indexOf(hex.charAt(index + 1)));
        byte[] data = buf.toByteArray();
        int len = data.length;
        int stepLen = s.length();
        for (; p < len; p++)
            data[p] ^= s.charAt(p % stepLen);
        return new String(data);
    }

    public static int computeMask() {
        return 0x1ac991 ^ KeyLookup.lookup("\u06e8\u06e8\u06df");
    }

    /**
     * A negative mask gives StateModel.Entry.DEFAULT, and zero or any positive mask gives null, so
     * callers must check for null.
     */
    public static StateModel.Entry resolveState() {
        if (TertiaryTextDecoder.computeMask() < 0)
            return StateModel.Entry.DEFAULT;
        return null;
    }
}
