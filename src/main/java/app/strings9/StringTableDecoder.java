package app.strings9;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex-string decoder whose output is XORed with a randomly generated digit key.
 */
public class StringTableDecoder {
    public static boolean flag;

    /**
     * Copies codes[off] through codes[off+len-1], XORing each with key; the char cast keeps the
     * low 16 bits, so 0x0041 ^ 0x0003 gives 'B'.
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
        // XORs a fixed constant with whatever the helper returns for this string.
        return 0x1ac953 ^ KeyLookup.lookup("\u06e8\u06e1\u06e5");
    }

    public static String decode(String input) {
        int pos = 0;
        String builder = "";
        String str = "";
        int i = 0;
        // builder holds the hex digits 0..e, str one random digit per position
        while (i < 15) {
            builder = builder + Integer.toHexString(i);
            // A digit 0..9 XORed with i can reach 15, so str has 15 or more characters and differs
            // on every call.
            str = str + (((int) (Math.random() * 10.0d)) ^ i);
            i++;
        }
        ByteArrayOutputStream m = new ByteArrayOutputStream(input.length() / 2);
        int c = 0;
        while (c < input.length()) {
            // builder lacks 'f' and uppercase, so those give -1; "4a" yields 0x4a.
            m.write((builder.indexOf(input.charAt(c)) << 4) | builder.indexOf(input.charAt(c + 1)));
            c += 2;
        }

        byte[] bArr = m.toByteArray();
        int i2 = 0;
        String s = "a";
        // never terminates: s is set back to "a" on every pass
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "" + "a";
            }
        }
        // Bounded by s.length(), so at most the first byte is XORed.
        while (i2 < s.length()) {
            bArr[i2] = (byte) (bArr[i2] ^ str.charAt(i2 % str.length()));
            i2++;
        }
        // spins forever when the output has two or more bytes
        for (; pos < bArr.length; pos = "".length() + 1) {
        }
        return new String(bArr);
    }
}
