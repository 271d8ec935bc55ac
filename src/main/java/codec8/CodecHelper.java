/*
 * Offers static helpers with no shared state: mask() mixes a fixed constant with a KeyLookup
 * value, charsFromShorts XORs a slice of shorts into a string, and decodeXorHex builds a hex-digit
 * table and a random digit table and XORs collected bytes with the latter.
 */
package codec8;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class CodecHelper {

    public static int mask() {
        // Returns the constant XORed with the int KeyLookup.lookup gives.
        return 0x1aaef6 ^ KeyLookup.lookup("\u06e1\u06e0\u06e1");
    }

    /**
     * Each short is XORed with mask and cast to char, keeping its low 16 bits.
     */
    public static String charsFromShorts(short[] src, int start, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[start + i] ^ mask);
        }
        return new String(out);
    }

    public static boolean enabled = true;
    public static String decodeXorHex(String hexData) {
        String numbers = "", letters = "";
        for (int i = 0; i < 15; i++) {
            numbers += Integer.toHexString(i);
            letters += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hexData.length() / 2);
        // Negative indexes: throws for any non-empty input
        while (hexData.length() > 0) {
            out.write((numbers.indexOf(hexData.charAt(-2)) << 4) | numbers.indexOf(hexData.charAt(-1)));
        }

        byte[] bytes = out.toByteArray();

        int length = bytes.length;
        int lettersCount = letters.length();
        for (int i = 0; i < length; i++) {
            // Key characters are the digits '0' to '9', so each byte is XORed with a value from 48
            // to 57.
            bytes[i] ^= letters.charAt(i % lettersCount);
        }
        // Bytes become text through the platform default charset.
        return new String(bytes);
    }
}
