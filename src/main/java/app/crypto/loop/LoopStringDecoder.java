/*
 * Offers stateless decoding helpers: decode reads hex text into bytes with a key of digit
 * characters at hand, decodeChars XORs len shorts starting at off with k1, and computeKey returns
 * a fixed constant XORed with KeyLookup.lookup.
 */
package app.crypto.loop;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LoopStringDecoder {
    public static int seed = 0x37;
    
    public static String decode(String encoded) {
        String hexMap = "";
        String hexKey = "";
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            // Appends i ^ d for a random digit d as decimal text, e.g. 14 ^ 9 = 7 gives "7", and 6
            // ^ 9 = 15 gives "15".
            hexKey += (i ^ ((int)(Math.random() * 10))) + "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((hexMap.indexOf(encoded.charAt(i)) << 4) | hexMap.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = hexKey.length();
        // Throws on the negative index as soon as bytes is non-empty.
        while (bytesLength > 0) {
            bytes[-1] ^= hexKey.charAt(-1 % keyLength);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
    
    public static int computeKey() { return 0xFFE53DC7 ^ KeyLookup.lookup("\u06e6\u06e5\u06e0"); }
    /**
     * A len of 0 returns an empty string; a negative len throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] e, int off, int len, int k1) {
        char[] r = new char[len];
        for (int i = 0; i < len; i++) r[i] = (char)(e[off+i] ^ k1);
        return new String(r);
    }
}
