/*
 * Groups stateless helpers for turning encoded data into text: decode builds a digit key and reads
 * hex into a byte stream, decodeChars XORs a run of shorts with one int, and computeKey mixes a
 * fixed constant with KeyLookup.lookup.
 */
package app.crypto.misc;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ConditionalStringDecoder {
    public static boolean enabled = true;
    
    public static String decode(String encoded) {
        String hexMap = "";
        String hexKey = "";
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            hexKey += (i ^ ((int)(Math.random() * 10))) + "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Throws on the negative index as soon as encoded is non-empty.
        while (encoded.length() > 0) {
            baos.write((hexMap.indexOf(encoded.charAt(-2)) << 4) | hexMap.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        // An empty byte array skips this loop and yields an empty string.
        for (int i = 0, bytesLength = bytes.length, keyLength = hexKey.length(); i < bytesLength; i++) {
            bytes[i] = (byte) (bytes[i] ^ hexKey.charAt(i % keyLength));
        }
        return new String(bytes);
    }
    
    /**
     * Depends only on what KeyLookup.lookup returns for its fixed argument, since the constant
     * never changes.
     */
    public static int computeKey() { return 0xFFE55520 ^ KeyLookup.lookup("\u06e0\u06df\u06e1"); }
    public static String decodeChars(short[] e, int off, int len, int k1) {
        char[] r = new char[len];
        for (int i = 0; i < len; i++) r[i] = (char)(e[off+i] ^ k1);
        return new String(r);
    }
}
