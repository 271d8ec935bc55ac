/*
 * Static string decoding helpers: decodeShorts XORs a range of shorts with one key into chars, and
 * decodeHexXor turns pairs of hex-digit characters into bytes and then into a String. flagValue
 * combines a fixed constant with a KeyLookup result, and key is a public static field.
 */
package app.storage;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class PayloadDecoder {

    /**
     * Each output char is encoded[offset + i] ^ key for i below length, so length 0 reads nothing
     * and returns an empty string.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int key = -81;

    public static String decodeHexXor(String str) {
        int index = 0;
        String alphabet = "";
        String xorKey = "";
        // alphabet is the 15 hex digits "0123456789abcde". xorKey is rebuilt from random digits on
        // every call.
        for (int i = 0; i < 15; i++) {
            alphabet =
                new StringBuffer()
                .append(alphabet)
                .append(Integer.toHexString(i))
                .toString();
            xorKey =
                new StringBuffer()
                .append(xorKey)
                .append(((int) (Math.random() * 10)) ^ i)
                .toString();
        }
        // Start decoding
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Two characters form one byte, high nibble first. A character outside alphabet becomes -1,
        // and write keeps only the low 8 bits.
        for (int i = 0; i < str.length(); i += 2) {
            // Example: the pair '3', 'a' gives (3 << 4) | 10 = 58. With an odd-length str,
            // charAt(i + 1) throws StringIndexOutOfBoundsException on the last, unpaired
            // character.
            out.write(
                (alphabet.indexOf(str.charAt(i)) << 4)
                | alphabet.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        String x = "a";
        while (x.length() > 0) {
            x = "";
            if ("".length() == 0) {
                x = "a";
            }
        }
        int l = x.length();
        int keyLength = xorKey.length();

        for (int i = 0; i < l; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int flagValue() {
        return 0xffe55804 ^ KeyLookup.lookup("\u06df\u06e6\u06e8");
    }
}
