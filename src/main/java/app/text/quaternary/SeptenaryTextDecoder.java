/*
 * Static helpers for decoding text: a KeyLookup-derived mask, a keyed XOR of a short range into a
 * String, and a decoder that turns hex pairs into bytes and XORs them with a key stream built on
 * each call.
 */
package app.text.quaternary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex → bytea → titkosítás dekódolás (septenary).
 */
public class SeptenaryTextDecoder {
    public static int salt = -5;

    public static int computeMask() {
        return 0x1ac598 ^ KeyLookup.lookup("\u06e7\u06e4\u06e5");
    }

    public static String xorToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) { chars[i] = (char) (data[offset + i] ^ key); }
        return new String(chars);
    }
    
    public static String decodeText(String hexData) {
        String baseHex = "";
        String keyStream = "";
        // baseHex becomes the digits "0123456789abcde", and keyStream gets one decimal term per i,
        // each a random digit XORed with i.
        for (int i = 0; i < 15; i++) { baseHex += Integer.toHexString(i); keyStream += (int) (Math.random() * 10) ^ i; }
        ByteArrayOutputStream os = new ByteArrayOutputStream(hexData.length()/2);
        // Each step reads two characters, so an odd-length input throws at charAt(i+1). For
        // example, "3a" gives (3 << 4) | 10 = 58.
        for (int i = 0; i < hexData.length(); i+=2) {
            os.write((baseHex.indexOf(hexData.charAt(i)) << 4) | baseHex.indexOf(hexData.charAt(i+1)));
        }
        byte[] raw = os.toByteArray();
        int len = raw.length;
        int keyLen = keyStream.length();
        // negative index: throws as soon as raw is non-empty
        while (len > 0) {
            raw[-1] ^= (byte) keyStream.charAt(-1 % keyLen);
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) ;
        return new String(raw);
    }
}
