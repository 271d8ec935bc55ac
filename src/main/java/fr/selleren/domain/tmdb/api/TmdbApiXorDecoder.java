/*
 * Static helpers that XOR a slice of shorts into a string with one key, XOR a constant with a
 * KeyLookup result, and decode a hex string into bytes XORed with a digit string made on each
 * call; the enabled flag starts false.
 */
package fr.selleren.domain.tmdb.api;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TmdbApiXorDecoder {
    public static boolean enabled;

    /**
     * Each char is shorts[start + index] ^ key truncated to 16 bits; a slice past the array end
     * throws.
     */
    public static String decodeXorChars(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; ++index) {
            chars[index] = (char) (shorts[start + index] ^ key);
        }
        return new String(chars);
    }

    public static int computeMask() {
        return 0x1ab358 ^ KeyLookup.lookup("\u06e2\u06e5\u06e6");
    }

    public static String decodeHex(String hex) {
        int step = 0;
        String tmp = "";
        String s = "";
        // tmp collects hex digits 0 to e and s collects (random digit ^ k) values written in
        // decimal.
        for (int k = 0; k < 15; k++) {
            tmp = new StringBuffer().append(tmp).append(Integer.toHexString(k)).toString();
            s = new StringBuffer().append(s).append((int) (Math.random() * 10) ^ k).toString();
        }
        // never ends: the alphabet is never empty here
        while (tmp.length() > 0) {}
        ByteArrayOutputStream buf = new ByteArrayOutputStream(hex.length() >> 1);
        for (int index = 0; index < hex.length(); index += 2)
            buf.write((tmp.indexOf(hex.charAt(index)) << 4) | tmp.indexOf(hex.charAt(index + 1)));
        byte[] data = buf.toByteArray();
        int len = data.length;
        int stepLen = s.length();
        // Byte step is XORed with s char step % stepLen, so s repeats over data longer than
        // itself.
        while (step < len) {
            data[step] = (byte) (data[step] ^ s.charAt(step % stepLen));
            step++;
        }
        return new String(data);
    }
}
