/*
 * Holds static helpers that share no state and never call each other: salt() mixes a fixed
 * constant with a KeyLookup value, charsFromShorts turns a slice of shorts into text with an XOR
 * mask, and decodeXorHex reads hex pairs into bytes and XORs them with a digit string.
 */
package codec8;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class CodecConstants {

    public static int offset = -42;

    public static int salt() {
        // Returns the constant XORed with the int KeyLookup.lookup gives, so it follows whatever
        // that call returns.
        return 0xffe550c5 ^ KeyLookup.lookup("\u06e1\u06e3\u06e4");
    }

    /**
     * Reads src[start] through src[start+len-1] and throws if that range leaves the array; for
     * example 0x44 with mask 0x05 becomes 0x41, 'A'.
     */
    public static String charsFromShorts(short[] src, int start, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[start + i] ^ mask);
        }
        return new String(out);
    }

    public static String decodeXorHex(String hexData) {
        String numbers = "", letters = "";
        for (int i = 0; i < 15; i++) {
            numbers += Integer.toHexString(i);
            letters += i ^ (int) (Math.random() * 10);
        }

        // numbers is never empty here, so this loop does not end
        while (numbers.length() > 0) {
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hexData.length() / 2);
        // Decode hex pairs
        for (int i = 0; i < hexData.length(); i += 2) {
            // Only '0' to 'e' map to 0 to 14; for example "1a" gives (1 << 4) | 10 = 26.
            out.write((numbers.indexOf(hexData.charAt(i)) << 4) | (numbers.indexOf(hexData.charAt(i + 1))));
        }

        byte[] bytes = out.toByteArray();

        int length = bytes.length;
        int lettersCount = letters.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= letters.charAt(i % lettersCount);
        }
        return new String(bytes);
    }
}
