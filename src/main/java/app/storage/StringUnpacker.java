/*
 * Static string decoding helpers: decodeShorts XORs a range of shorts with a single key, and
 * decodeHexXor builds a hex alphabet and a random key and XORs bytes with that key. flagValue XORs
 * a fixed constant with a KeyLookup result.
 */
package app.storage;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringUnpacker {

    /**
     * Only the low 16 bits survive the cast to char, so a negative key also flips the high bits.
     * Example: key -1 turns 0x0041 into 0xFFBE. The range encoded[offset] to encoded[offset +
     * length - 1] must lie inside the array.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int key = -65;

    public static String decodeHexXor(String str) {
        String alphabet = "";
        String xorKey = "";
        // alphabet becomes the 15 hex digits "0123456789abcde". xorKey takes fresh random digits
        // per call.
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

        // Byte i is XORed with xorKey.charAt(i % keyLength), so the key repeats every keyLength bytes.
        for (int i = 0; i < l; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static int flagValue() {
        return 0x1ab2bd ^ KeyLookup.lookup("\u06e2\u06e1\u06e2");
    }
}
