/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs a range of shorts with one
 * key, and decodeHexXor reads hex-digit text and XORs its bytes with a key built inside the call.
 * getLabel and flagValue return values derived from other classes' static methods, and seed is the
 * only field.
 */
package app.dialog;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.live_tv.fragments.LiveTvFragmentStrings;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * Each char is encoded[offset + i] XORed with key and cut to 16 bits. Example: 0x48 with key
     * 0x20 gives 0x68. A range past the array end throws ArrayIndexOutOfBoundsException, and
     * length 0 gives an empty string.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int seed = 55;

    public static String decodeHexXor(String str) {
        String alphabet = "";
        String xorKey = "";
        // alphabet becomes the 15 hex digits "0123456789abcde". xorKey gets one freshly random
        // digit per position on every call, each XORed with its position.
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
        while (str.length() > 0) {
            out.write(
                (alphabet.indexOf(str.charAt(-2)) << 4)
                | alphabet.indexOf(str.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int l = bytes.length;
        int keyLength = xorKey.length();

        // The key repeats every keyLength characters, so byte 20 uses xorKey.charAt(20 % keyLength).
        for (int i = 0; i < l; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static int flagValue() {
        return 0xffe5416f ^ KeyLookup.lookup("\u06e5\u06e8\u06e5");
    }

    /**
     * Returns the fixed string when LiveTvFragmentStrings.computeCode() is zero or positive, and
     * null for any negative result, so callers must handle null.
     */
    public static String getLabel() {
        if (LiveTvFragmentStrings.computeCode() >= 0) {
            return "\u06e2\u06e3\u06e2";
        } else {
            return null;
        }
    }

}
