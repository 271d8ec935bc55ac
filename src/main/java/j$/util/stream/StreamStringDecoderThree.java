/*
 * Decodes encoded input into strings and masks a lookup result, all through static methods that
 * keep no state between calls. xorShorts maps each short of a slice to one char by XOR with a
 * single key. unscramble turns pairs of characters into bytes, XORs them with a key of decimal
 * digits and builds a String from them with the platform default charset. constantValue XORs a
 * KeyLookup result with a fixed constant.
 */
package j$.util.stream;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StreamStringDecoderThree {
    public static int offset = -36;

    /**
     * Each short is XORed with key and kept to its low 16 bits, so 0x41 with key 1 gives '@'. A
     * negative length throws.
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
            // Digits run "0" to "e" only, so 'f' and uppercase letters give -1 from indexOf.
            hexDigits+=Integer.toHexString(i);
            // (int)(10*Math.random()) is 0 to 9, and i XOR it is appended in decimal. Each call
            // therefore builds a new key of 15 to 30 characters.
            keyString+=(i ^ (int)(10*Math.random()));
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(value.length()/2);
        for (int i = 0; i < value.length(); i+=2) {
            final int high = hexDigits.indexOf(value.charAt(i));
            final int low = hexDigits.indexOf(value.charAt(i+1));
            // Two digits make one byte: "3a" gives 3 << 4 | 10 = 58. An odd-length value throws at
            // the last charAt.
            final int combined = (high << 4) | low;
            bytes.write(combined);
        }
        final byte[] data = bytes.toByteArray();
        String marker = "a";
        // Never terminates.
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = keyString.length();
        for (int i = 0; i < length; i++) {
            data[i] ^= keyString.charAt(i % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }

    public static int constantValue() {
        // XORing the result with the same mask gives back the lookup value.
        return 0xFFE53751 ^ KeyLookup.lookup("\u06e8\u06e0\u06e3");
    }
}
