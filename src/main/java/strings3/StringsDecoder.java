/*
 * Provides static helpers without shared state: key() mixes a fixed constant with a KeyLookup
 * value, charsFromShorts XORs a slice of shorts into a string, and decodeXorHex builds a hex-digit
 * table and a digit key from Math.random before working on its input.
 */
package strings3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringsDecoder {

    public static int key() {
        // Returns the constant XORed with the int KeyLookup.lookup gives.
        return 0xffe55064 ^ KeyLookup.lookup("\u06e1\u06e8\u06e5");
    }

    public static int shift = -34;
    public static String decodeXorHex(String hexData) {
        String numbers = "", letters = "";
        // Each key entry is i XOR a random 0 to 9, written in decimal as one or two digits, so the
        // key length varies.
        for (int i = 0; i < 15; i++) {
            // Hex symbols
            numbers += Integer.toHexString(i);
            // Random symbols
            letters += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hexData.length() / 2);
        // Negative indexes: throws for any non-empty input
        while (hexData.length() > 0) {
            out.write((numbers.indexOf(hexData.charAt(-2)) << 4) | (numbers.indexOf(hexData.charAt(-1))));
        }

        byte[] bytes = out.toByteArray();

        int length = bytes.length;
        int lettersCount = letters.length();
        for (int i = 0; i < length; i++) {
            // The key wraps with i % lettersCount, so bytes past its end reuse it from the start.
            bytes[i] ^= letters.charAt(i % lettersCount);
        }
        return new String(bytes);
    }

    /**
     * A negative len throws NegativeArraySizeException when the array is made.
     */
    public static String charsFromShorts(short[] src, int start, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[start + i] ^ mask);
        }
        return new String(out);
    }
}
