package app.decode.dispatch;

import com.bumptech.glide.KeyLookup;

import app.decode.second.Dispatcher;

import ij.Event;

import app.overlay.HexStringDecoder;

public class CallbackRunner {
    public static int level = -59;

    // Hex-decodes s and XORs the bytes with a randomly generated digit key.
    public static String decodeString(String s) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (((int)(Math.random()*10))^i);
        }
        // Never exits: alphabet is never empty here.
        while (alphabet.length() > 0) {}
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(s.length()/2);
        for (int i=0; i<s.length(); i+=2) {
            bos.write(((alphabet.indexOf(s.charAt(i)) << 4) | alphabet.indexOf(s.charAt(i+1))) & 255);
        }
        byte[] crypted = bos.toByteArray();
        int len = crypted.length, keyLen = key.length();
        for (int i=0; i<len; i++) {
            crypted[i] = (byte)(crypted[i] ^ key.charAt(i % keyLen));
        }

        return new String(crypted);
    }

    /**
     * Requires 0 <= off and off + len <= data.length. Negative len throws
     * NegativeArraySizeException.
     */
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[off + i] ^ key);
        }
        return new String(c);
    }

    /** Passes the event to the dispatcher when the mask value is negative. */
    public static void dispatch(Object arg1, Object arg2) {
        // The casts run only inside the branch, so arguments of other types fail only when the
        // mask is negative.
        if (HexStringDecoder.computeMask() < 0) {
            ((Dispatcher) arg1).handle((Event) arg2);
        }
    }

    public static int computeCode() {
        // The constant fits in 16 bits, so only the low 16 bits of the other operand are flipped.
        return 0xdbc4 ^ KeyLookup.lookup("\u06df\u06e3");
    }
}
