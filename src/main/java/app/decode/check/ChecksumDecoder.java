package app.decode.check;

import com.bumptech.glide.KeyLookup;

public class ChecksumDecoder {
    public static int limit = 11;

    // Hex-decodes s and XORs the bytes with a randomly generated digit key.
    public static String decodeString(String s) {
        int pos = 0;
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (((int)(Math.random()*10))^i);
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(s.length()/2);
        // Each pair becomes one byte: "7e" gives (7 << 4) | 14 = 126. An odd-length s throws at
        // charAt(i + 1).
        for (int i=0; i<s.length(); i+=2) {
            bos.write(((alphabet.indexOf(s.charAt(i)) << 4) | alphabet.indexOf(s.charAt(i+1))) & 255);
        }
        byte[] crypted = bos.toByteArray();
        int constantLen = crypted.length, keyLen = key.length();
        // The key index wraps with i % keyLen, so inputs longer than the key reuse it from the
        // start.
        for (int i=0; i<constantLen; i++) {
            crypted[i] = (byte)(crypted[i] ^ key.charAt(i % keyLen));
        }
        // Never exits for more than one byte: pos is always reset to 1.
        for (; pos < crypted.length; pos = "".length() + 1) {}
        return new String(crypted);
    }

    /**
     * XOR is its own inverse, so encoding with the same key and 16-bit truncation restores the
     * shorts.
     */
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[off + i] ^ key);
        }
        return new String(c);
    }

    public static int computeMask() {
        return 0x1aab98 ^ KeyLookup.lookup("\u06e0\u06e5\u06e8");
    }
}
