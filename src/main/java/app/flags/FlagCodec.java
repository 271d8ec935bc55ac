/*
 * Static helpers that keep no shared state. decodeHex turns hex pairs into bytes and XORs them
 * with a repeating key of random digits built in the call. decodeShorts XORs a slice of shorts
 * with a single key and returns the resulting chars as a string. optionalMenu picks a HomeTab from
 * the sign of XorStringCodec.probe(), and salt XORs a constant with a KeyLookup value.
 */
package app.flags;

import com.bumptech.glide.KeyLookup;

import decrypt.v2.XorStringCodec;

import home.HomeTab;

import java.io.ByteArrayOutputStream;

public class FlagCodec {
    public static boolean enabled;

    public static String decodeHex(String hex) {
        String  alphabet = "";
        String s = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int b = (int)(Math.random() * 10);
            s += (b ^ i);
        }
        // alphabet is never empty here, so this loop never ends
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The high character gives the upper four bits and the low one the lower four: "1c"
            // gives 1 << 4 | 12 = 28.
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();

        int count = bytes.length;
        int keyLength = s.length();
        for (int i = 0; i < count; i++) {
            char charKey = s.charAt(i % keyLength);
            // The char from s is widened to int for the XOR, and the cast keeps only the low 8
            // bits.
            bytes[i] = (byte) (bytes[i] ^ charKey);
        }
        String desEncrypted = new String(bytes);

        return desEncrypted;
    }

    public static String decodeShorts(short[] encoded, int offset, int length,int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and cut to 16 bits, so bits above bit 15 in key have no
            // effect on the result.
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    /**
     * Gives HomeTab.LiveTv only when XorStringCodec.probe() is strictly positive. Zero or a
     * negative value yields null.
     */
    public static HomeTab optionalMenu() {
        if (XorStringCodec.probe() > 0) {
            return HomeTab.LiveTv;
        }
        return null;
    }

    public static int salt() {
        // The result is the constant with every bit flipped where the lookup value has a 1.
        return 0x1ac62a ^ KeyLookup.lookup("\u06e7\u06e8\u06e3");
    }
}
