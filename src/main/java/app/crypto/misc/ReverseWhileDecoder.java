/*
 * Turns encoded data into strings through three stateless methods: decode pairs hex digits into
 * bytes and XORs them with a digit-character key, decodeChars XORs len shorts from off with k1,
 * and computeKey XORs a fixed constant with KeyLookup.lookup.
 */
package app.crypto.misc;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ReverseWhileDecoder {
    public static int salt = -66;
    
    // Hex-decodes the input, then XORs it with a key of random digits.
    public static String decode(String encoded) {
        String hexMap = "";
        String hexKey = "";
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i) ;
            hexKey += (i ^ ((int)(Math.random()*10)))+"";
        }
        // Spins forever: hexMap is never empty here.
        while (hexMap.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // A digit's position in hexMap is its value, so 'c' is 12 and the pair "c3" gives (12
            // << 4) | 3 = 195, stored as the byte -61.
            baos.write((hexMap.indexOf(encoded.charAt(i)) << 4) | hexMap.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, bytesLength = bytes.length, keyLength = hexKey.length(); i < bytesLength; i++) {
            bytes[i] = (byte) (bytes[i] ^ hexKey.charAt(i % keyLength));
        }
        return new String(bytes);
    }
    
    public static int computeKey() { return (0x1AB36F ^ KeyLookup.lookup("\u06e2\u06e8\u06e7")); }
    public static String decodeChars(short[] e, int off, int len, int k1) {
        char[] r = new char[len];
        for (int i = 0; i < len; i++) r[i] = (char)(e[off+i] ^ k1);
        return new String(r);
    }
}
