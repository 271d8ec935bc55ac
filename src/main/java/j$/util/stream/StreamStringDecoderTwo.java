/*
 * Decodes encoded input and masks a lookup result through static methods with no shared state.
 * xorShorts maps each short of a slice to a char by XOR with one key. unscramble turns each pair
 * of characters into a byte, XORs every byte with a repeating key of decimal digits and decodes
 * the bytes with the platform default charset. constantValue XORs a KeyLookup result with a fixed
 * constant.
 */
package j$.util.stream;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StreamStringDecoderTwo {
    public static int offset = -71;

    /**
     * Throws unless offset + length fits in chars. Each result char is the low 16 bits of the
     * short XORed with key.
     */
    public static String xorShorts(short[] chars, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String unscramble(String value) {
        int index = 0;
        String hexDigits = "";
        String keyString = "";
        for (int i = 0; i < 15; i++) {
            hexDigits+=Integer.toHexString(i);
            // Entries are i XOR a digit from 0 to 9, in decimal, so 12 ^ 3 adds "15". The key is
            // at least 15 chars.
            keyString+=(i ^ (int)(10*Math.random()));
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(value.length()/2);
        for (int i = 0; i < value.length(); i+=2) {
            final int high = hexDigits.indexOf(value.charAt(i));
            final int low = hexDigits.indexOf(value.charAt(i+1));
            // The first character gives the high four bits, so "1b" gives 1 << 4 | 11 = 27. A
            // value of odd length throws at charAt(i+1).
            final int combined = (high << 4) | low;
            bytes.write(combined);
        }
        final byte[] data = bytes.toByteArray();
        // The key repeats every keyLength bytes, and each byte is XORed with a char from 48 to 57.
        for (int i = 0, l = data.length, keyLength = keyString.length(); i < l; i++) {
            data[i] ^= keyString.charAt(i%keyLength);
        }
        // Never ends for two or more bytes.
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }

    public static int constantValue() {
        // XORing the result with the same mask gives back the lookup value.
        return 0xFFE53611 ^ KeyLookup.lookup("\u06e8\u06e6\u06e4");
    }
}
