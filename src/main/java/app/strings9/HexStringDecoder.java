package app.strings9;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex-string decoder whose output is XORed with a randomly generated digit key.
 */
public class HexStringDecoder {
    public static int offset;

    /**
     * Takes len codes starting at off and XORs each with key. A negative len throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] codes, int off, int len, int key) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            chars[i] = (char) (codes[off + i] ^ key);
            i++;
        }
        return new String(chars);
    }

    public static int magicValue() {
        return 0xffe5364e ^ KeyLookup.lookup("\u06e8\u06e8\u06e0");
    }

    public static String decode(String input) {
        int pos = 0;
        String builder = "";
        String str = "";
        int i = 0;

        // builder holds the hex digits 0..e, str one random digit per position
        while (i < 15) {
            builder = builder + Integer.toHexString(i);
            // Entries may be one or two digits, so str is at least 15 characters long and is
            // rebuilt at random on each call.
            str = str + (((int) (Math.random() * 10.0d)) ^ i);
            i++;
        }

        ByteArrayOutputStream m = new ByteArrayOutputStream(input.length() / 2);

        int c = 0;

        while (c < input.length()) {
            // Reads input in pairs, so an odd length throws at charAt(c + 1). "4a" gives 4 << 4 |
            // 10 = 74.
            m.write((builder.indexOf(input.charAt(c)) << 4) | builder.indexOf(input.charAt(c + 1)));
            c += 2;
        }

        byte[] bArr = m.toByteArray();

        int i2 = 0;
        int length = bArr.length;
        int length2 = str.length();

        // XOR bArr[i] with str.charAt(i % str.length()).
        while (i2 < length) {
            bArr[i2] = (byte) (bArr[i2] ^ str.charAt(i2 % length2));
            i2++;
        }

        // spins forever when the output has two or more bytes
        for (; pos < bArr.length; pos = "".length() + 1) {
        }

        // Bytes are turned into text with the platform default charset.
        return new String(bArr);
    }
}
