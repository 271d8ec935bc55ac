/*
 * Provides static helpers that share no state: bias() mixes a fixed constant with a KeyLookup
 * value, charsFromShorts XORs a slice of shorts into a string, and decodeXorHex reads hex pairs
 * into bytes, then XORs each byte with a digit string that is rebuilt from Math.random on every
 * call.
 */
package home;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HomeDecoder {

    public static int bias() {
        // Returns the constant XORed with the int KeyLookup.lookup gives.
        return 0xffe54899 ^ KeyLookup.lookup("\u06e3\u06e8\u06e5");
    }

    public static int scale = -90;
    public static String decodeXorHex(String hexData) {
        String numbers = "", letters = "";
        for (int i = 0; i < 15; i++) {
            // Hex symbols
            numbers += Integer.toHexString(i);
            // Random symbols
            letters += i ^ (int) (Math.random() * 10);
        }

        // The capacity is only a starting size; the stream grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexData.length() / 2);
        // Decode hex pairs
        for (int i = 0; i < hexData.length(); i += 2) {
            // An odd-length hexData makes charAt(i + 1) throw; for example "1a" writes (1 << 4) |
            // 10 = 26.
            out.write((numbers.indexOf(hexData.charAt(i)) << 4) | (numbers.indexOf(hexData.charAt(i + 1))));
        }

        byte[] bytes = out.toByteArray();

        int length = bytes.length;
        int lettersCount = letters.length();
        for (int i = 0; i < length; i++) {
            // Key characters are '0' to '9', reused from the start once i passes the key length.
            bytes[i] ^= letters.charAt(i % lettersCount);
        }

        // i is reset to 1 each step, so this does not end for two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * src[start + len - 1] must exist or the read throws.
     */
    public static String charsFromShorts(short[] src, int start, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[start + i] ^ mask);
        }
        return new String(out);
    }
}
