/*
 * Offers a short-array XOR decoder, a pair-to-byte decoder keyed by a digit string, a seed, and a
 * conversion of a long to text that depends on another helper's state. The methods share no state,
 * and none of them reads flagB.
 */
package strings;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.text.legacy.MaskedStringDecoder;

public class LongStringDecryptor {
    public static boolean flagB;

    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static String decode(String s) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }

        // An empty input skips the loop below, leaves data empty and returns an empty string.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);

        // throws on any non-empty input because of the negative indexes
        while (s.length() > 0) {
            int high = hexDigits.indexOf(s.charAt(-2));
            int low = hexDigits.indexOf(s.charAt(-1));
            baos.write(high << 4 | low);
        }

        byte[] data = baos.toByteArray();

        for (int i = 0, j = data.length, mlen = keyDigits.length(); i < j; i++)
            data[i] ^= keyDigits.charAt(i % mlen);
        return new String(data);
    }

    public static String toStringOrNull(long value) {
        // Returns the decimal text only while the helper's state is negative, so 42 gives "42";
        // otherwise it returns null.
        return MaskedStringDecoder.getState() < 0 ? Long.toString(value) : null;
    }

    public static int seedB() {
        return 0x1ac9f6 ^ KeyLookup.lookup("\u06e8\u06e7\u06df");
    }
}
