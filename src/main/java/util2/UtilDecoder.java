/*
 * Provides static helpers sharing no state: code() mixes a fixed constant with a KeyLookup value,
 * charsFromShorts XORs a slice of shorts into a string, and decodeXorHex reads hex pairs into
 * bytes and XORs each with a digit string rebuilt from Math.random on every call.
 */
package util2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class UtilDecoder {

    public static int code() {
        // Returns the constant XORed with the int KeyLookup.lookup gives.
        return 0xdc06 ^ KeyLookup.lookup("\u06e3\u06e2");
    }

    /**
     * For example 0x44 with mask 0x05 becomes 0x41, 'A'.
     */
    public static String charsFromShorts(short[] src, int start, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[start + i] ^ mask);
        }
        return new String(out);
    }

    public static int level = 78;
    public static String decodeXorHex(String hexData) {
        String numbers = "";
        String letters = "";

        for (int i = 0; i < 15; ++i) {
            String hex = Integer.toHexString(i);
            numbers += hex;
            // Adds i XOR a random 0 to 9 in decimal, one or two digit characters per step.
            int offset = (int) (Math.random() * 10);
            letters += i ^ offset;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hexData.length() / 2);

        for (int i = 0; i < hexData.length(); i += 2) {
            // A character outside '0' to 'e' gives -1 here; for example "1a" gives (1 << 4) | 10 =
            // 26.
            int index = numbers.indexOf(hexData.charAt(i)) << 4;
            out.write(index | numbers.indexOf(hexData.charAt(i + 1)));
        }

        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int lettersCount = letters.length();
        for (int i = 0; i < length; ++i) {
            // XORs with digit codes 48 to 57, wrapping the key by index.
            bytes[i] ^= letters.charAt(i % lettersCount);
        }

        // i is reset to 1 each step, so this does not end for two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // Converts through the platform default charset.
        return new String(bytes);
    }
}
