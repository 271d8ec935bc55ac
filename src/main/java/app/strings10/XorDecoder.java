/*
 * Static helpers that turn codes back into text: key() derives an int key, decodeChars XORs a
 * slice of a short array with a key into a String, and decode works on hex text with a digit table
 * and a digit string built on each call.
 */
package app.strings10;

import com.bumptech.glide.KeyLookup;

public class XorDecoder {

    public static int seed = -44;

    public static int key() {
        return 0x1ab2de ^ KeyLookup.lookup("\u06e2\u06e4\u06e0");
    }

    public static String decodeChars(short[] codes, int offset, int len, int key) {
        char[] b = new char[len];
        // Short values are sign-extended before the XOR, then the cast keeps the low 16 bits, so
        // only those bits of the key matter.
        for (int i = 0; i < len; i++) b[i] = (char) (codes[offset + i] ^ key);
        return new String(b);
    }

    public static String decode(String s) {
        String hex = "";
        String xor = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            xor = xor + (i ^ ((int) (java.lang.Math.random() * 10)));
        }

        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(s.length() / 2);
        // negative indexes: any non-empty input throws here
        while (s.length() > 0) {
            b.write((hex.indexOf(s.charAt(-2)) << 4) | hex.indexOf(s.charAt(-1)));
        }
        byte[] bytes = b.toByteArray();
        int len = bytes.length;
        int xorlen = xor.length();
        for (int i = 0; i < len; i++) bytes[i] ^= xor.charAt(i % xorlen);
        return new String(bytes);
    }
}
