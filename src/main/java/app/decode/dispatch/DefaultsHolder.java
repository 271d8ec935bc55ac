package app.decode.dispatch;

import com.bumptech.glide.KeyLookup;

import string.decode.quaternary.Callback;

import app.codec22.FenlaRoGamma;

import zg.Presets;

public class DefaultsHolder {
    public static boolean ready;

    // Hex-decodes s and XORs the bytes with a randomly generated digit key.
    public static String decodeString(String s) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (((int)(Math.random()*10))^i);
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(s.length()/2);
        // Reads at negative indexes, so any non-empty input throws.
        while (s.length() > 0) {
            bos.write((alphabet.indexOf(s.charAt(-2)) << 4) | alphabet.indexOf(s.charAt(-1)));
        }
        // Only an empty s gets here, so crypted is empty and the method returns "".
        byte[] crypted = bos.toByteArray();
        int len = crypted.length, keyLen = key.length();
        for (int i=0; i<len; i++) {
            crypted[i] = (byte)(crypted[i] ^ key.charAt(i % keyLen));
        }

        return new String(crypted);
    }

    /**
     * Each output char is the low 16 bits of data[off + i] ^ key. For example, 0x61 ^ 1 gives '`'.
     */
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[off + i] ^ key);
        }
        return new String(c);
    }

    /** Returns the preset callback when the mask value is non-negative, else null. */
    public static Callback findCallback() {
        // Callers must handle null, which is returned whenever the mask is negative.
        return FenlaRoGamma.computeMask() >= 0 ? Presets.DEFAULT : null;
    }

    public static int computeMask() {
        return 0x1aab5e ^ KeyLookup.lookup("\u06e0\u06e4\u06e3");
    }
}
