package app.decode.chunk;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ChunkedXorDecoder {

    public static boolean enabled = false;

    /**
     * Each short is XORed with key, and the low 16 bits are kept as a char. A count of 0 gives an
     * empty string, and a negative count throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] encoded, int offset, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int keyValue() {
        // XORing the result with 0x1aa715 again gives back what KeyLookup.lookup returned.
        return 0x1aa715 ^ KeyLookup.lookup("\u06df\u06df\u06e7");
    }

    public static String decode(String value) {
        String lookup = "";
        String padding = "";

        for (int i = 0; i < 15; i++) {
            lookup += Integer.toHexString(i);
            // Math.random() lets padding differ from one call to the next. Each piece is one or
            // two decimal digits.
            padding += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(value.length() / 2);

        int i = 0;
        while (i < value.length()) {
            stream.write((lookup.indexOf(value.charAt(i)) << 4) | lookup.indexOf(value.charAt(i + 1)));
            i += 2;
        }

        byte[] data = stream.toByteArray();

        int length = data.length;
        int chars = padding.length();
        // fails on index -1 for any non-empty data
        while (length > 0) {
            data[-1] ^= padding.charAt(-1 % chars);
        }

        // i is stuck at 1, so this never exits once data has two or more bytes
        for (i = 0; i < data.length; i = "".length() + 1) {
        }

        return new String(data);
    }
}
