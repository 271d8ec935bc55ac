package app.util6;

import com.bumptech.glide.KeyLookup;

import app.codec22.FenlaRoAlpha;
import app.decode.second.Easing;
import keyed.KeyedText;
import text0.Target;

public class CallbackDispatcher {

    public static boolean enabled = false;

    /**
     * Combines the fixed constant by XOR with the result of KeyLookup.lookup for the given three-char
     * string.
     */
    public static int key() {
        return 0xffe545ca ^ KeyLookup.lookup("\u06e4\u06e4\u06e0");
    }

    public static String decodeChars(short[] codes, int offset, int len, int key) {
        char[] b = new char[len];
        for (int i = 0; i < len; i++) b[i] = (char) (codes[offset + i] ^ key);
        return new String(b);
    }

    /**
     * Does nothing unless FenlaRoAlpha.level() is zero or less. holder must be a Target and data
     * an Easing, or the casts throw ClassCastException.
     */
    public static void dispatch(Object holder, Object data, int index) {
        if (FenlaRoAlpha.level() <= 0)
            KeyedText.apply((Target) holder, (Easing) data, index);
    }

    public static String decode(String s) {
        String hex = "";
        String xor = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            xor = xor + (i ^ ((int) (java.lang.Math.random() * 10)));
        }

        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            b.write((hex.indexOf(s.charAt(i)) << 4) | hex.indexOf(s.charAt(i + 1)));
        }
        byte[] bytes = b.toByteArray();
        int len = bytes.length;
        int xorlen = xor.length();
        // Mask chars repeat every xorlen bytes, e.g. with xorlen 20, byte 23 uses mask char 3.
        for (int i = 0; i < len; i++) bytes[i] ^= xor.charAt(i % xorlen);
        // does not end once bytes holds two or more entries
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

}
