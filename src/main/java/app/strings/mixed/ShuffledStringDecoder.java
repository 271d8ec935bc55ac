/*
 * Turns pairs of hex digits into bytes and XORs each byte with a digit string rebuilt from
 * Math.random on each call, then builds the text with the platform default charset. decodeShorts
 * XORs a slice of shorts with a key passed in, and code() XORs a constant with a KeyLookup value.
 */
package app.strings.mixed;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ShuffledStringDecoder {

    public static boolean enabled = true;

    public static String decode(String raw) {
        String charmap = "";
        String keymap = "";
        for (int i = 0; i < 15; i++){
            charmap += Integer.toHexString(i);
            keymap += (int)(Math.random() * 10) ^ i;
        }

        int keylen = keymap.length();
        ByteArrayOutputStream data = new ByteArrayOutputStream(raw.length()/2);
        for (int i = 0; i < raw.length(); i += 2) {
            // raw needs an even length, since charAt(i + 1) throws on a trailing lone digit.
            int high = charmap.indexOf(raw.charAt(i));
            int la = charmap.indexOf(raw.charAt(i + 1));
            data.write((high << 4) | la);
        }
        byte[] decoded = data.toByteArray();

        int len = decoded.length;
        for (int i = 0; i < len; i++) {
            // keymap.charAt gives a digit character, so each byte is XORed with 48 to 57.
            decoded[i] ^= keymap.charAt(i % keylen);
        }
        for (int pos = 0; pos < decoded.length; pos = "".length() + 1) {}
        return new String(decoded);
    }

    // XORs each element of the slice with the key.
    public static String decodeShorts(short[] buffer, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buffer[off + i] ^ key);
        }
        return new String(chars);
    }

    // XORs a fixed constant with the value looked up for this class.
    public static int code() { return 0x1ac54c ^ KeyLookup.lookup("\u06e7\u06e1\u06e8"); }

}
