/*
 * Provides stateless text decoders: decode reads lowercase hex pairs into bytes and XORs each with
 * a repeating key of digit characters, decodeChars XORs a slice of shorts with one int, and
 * computeKey combines a fixed constant with KeyLookup.lookup.
 */
package app.crypto.hex;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int salt = -84;
    
    // Hex-decodes the input, then XORs it with a key of random digits.
    public static String decode(String encoded) {
        String hexMap = "";
        String hexKey = "";
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i) ;
            hexKey += (i ^ ((int)(Math.random()*10)))+"";
        }
        // Sized for one byte per two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((hexMap.indexOf(encoded.charAt(i)) << 4) | hexMap.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, bytesLength = bytes.length, keyLength = hexKey.length(); i < bytesLength; i++) {
            bytes[i] = (byte) (bytes[i] ^ hexKey.charAt(i % keyLength));
        }
        // Never ends once bytes has two or more elements.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        // Builds the string from the bytes with the platform default charset, so bytes outside
        // ASCII can decode differently across devices.
        return new String(bytes);
    }
    
    public static int computeKey() { return (0x1AAF3D ^ KeyLookup.lookup("\u06e1\u06e6\u06e7")); }
    public static String decodeChars(short[] e, int off, int len, int k1) {
        char[] r = new char[len];
        for (int i = 0; i < len; i++) r[i] = (char)(e[off+i] ^ k1);
        return new String(r);
    }
}
