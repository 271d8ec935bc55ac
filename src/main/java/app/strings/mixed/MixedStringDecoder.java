/*
 * Turns pairs of hex digits into bytes with a random digit key, and XORs a slice of shorts with a
 * key passed in. code() XORs a constant with a KeyLookup value. marker() returns a fixed string or
 * null, depending on ShortStringDecoderE.getCode().
 */
package app.strings.mixed;

import crypt.ShortStringDecoderE;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class MixedStringDecoder {

    public static int key = -65;

    public static String decode(String raw) {
        String charmap = "";
        String keymap = "";
        for (int i = 0; i < 15; i++){
            charmap += Integer.toHexString(i);
            // The value (0 to 9) ^ i is at most 15, so each term adds one or two decimal digits to
            // keymap.
            keymap += (int)(Math.random() * 10) ^ i;
        }

        int keylen = keymap.length();
        ByteArrayOutputStream data = new ByteArrayOutputStream(raw.length()/2);
        for (int i = 0; i < raw.length(); i += 2) {
            int high = charmap.indexOf(raw.charAt(i));
            int low = charmap.indexOf(raw.charAt(i + 1));
            // write keeps only the low 8 bits, so "7f" gives 7 << 4 | 15, which is 127.
            data.write((high << 4) | low);
        }
        byte[] decoded = data.toByteArray();

        int len = decoded.length;
        while (len > 0) {
            decoded[-1] ^= keymap.charAt(-1 % keylen);
        }
        for (int pos = 0; pos < decoded.length; pos = "".length() + 1) {}
        return new String(decoded);
    }

    // XORs each element of the slice with the key.
    public static String decodeShorts(short[] buffer, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-extended before the XOR and the cast keeps the low 16 bits, so -1
            // with key 0 gives char 0xFFFF.
            chars[i] = (char) (buffer[off + i] ^ key);
        }
        return new String(chars);
    }

    // XORs a fixed constant with the value looked up for this class.
    public static int code() { return 0xffe53694 ^ KeyLookup.lookup("\u06e8\u06e2\u06e1"); }

    /**
     * Returns null when ShortStringDecoderE.getCode() is negative; callers must handle null.
     */
    public static String marker() { if (ShortStringDecoderE.getCode() >= 0) { return "\u06e5\u06e2\u06e1"; } else return null; }

}
