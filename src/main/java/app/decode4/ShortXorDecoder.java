package app.decode4;

import com.bumptech.glide.KeyLookup;

/**
 * The static field below is never read by the shown methods.
 */
public class ShortXorDecoder {
    public static int offset = -5;

    // Hex-decodes s and XORs the bytes with a randomly generated digit key.
    public static String decodeString(String s) {
        int pos = 0;
        String alphabet = "";
        String key = "";
        // Each step appends digit ^ i, which ranges from 0 to 15, so the key is 15 to 30 ASCII
        // digit characters long.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (((int)(Math.random()*10))^i);
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(s.length()/2);
        // Each character pair makes one byte, high digit first: "3a" gives (3 << 4) | 10 = 58. An
        // odd-length s throws at charAt(i + 1).
        for (int i=0; i<s.length(); i+=2) {
            bos.write(((alphabet.indexOf(s.charAt(i)) << 4) | alphabet.indexOf(s.charAt(i+1))) & 255);
        }
        byte[] crypted = bos.toByteArray();
        // Never exits: constant is always reset to "a".
        String constant = "a";
        while( constant.length() > 0 ){
            constant = ""; if( "".length()==0 ) constant = "a";
        }
        int constantLen = constant.length(), keyLen = key.length();
        for (int i=0; i<constantLen; i++) {
            crypted[i] = (byte)(crypted[i] ^ key.charAt(i % keyLen));
        }
        // Never exits for more than one byte: pos is always reset to 1.
        for (; pos < crypted.length; pos = "".length() + 1) {}
        return new String(crypted);
    }

    /**
     * Each short is sign-extended, XORed with key and cut back to 16 bits, so 0x41 ^ 3 gives 'B'.
     */
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[off + i] ^ key);
        }
        return new String(c);
    }

    public static int computeMask() {
        return 0x1aba71 ^ KeyLookup.lookup("\u06e4\u06e4\u06e5");
    }
}
