/*
 * Holds static text helpers: decodeChars rebuilds a string by XORing stored shorts with one key,
 * and decode turns a hex string into bytes and XORs them with a digit key generated on each call.
 * Two accessors derive values from KeyLookup and StatusSource. The methods share no state and can
 * be called in any order.
 */
package app.codec24;

import com.bumptech.glide.KeyLookup;

import app.status.StatusSource;

import java.io.ByteArrayOutputStream;

/**
 * Hex-string decoder whose XOR pass indexes the output at -1.
 */
public class ByteKeyDecoder {
    public static boolean flag;

    /**
     * Reads codes[off] through codes[off+n-1], so off+n must not exceed codes.length; each short
     * XOR key is cut to a char, e.g. 0x48 ^ 0x20 = 0x68, which is 'h'.
     */
    public static String decodeChars(short[] codes, int off, int n, int key) {
        char[] out = new char[n];
        for (int t = 0; t < n; t++) {
            out[t] = (char) (codes[off + t] ^ key);
        }
        return new String(out);
    }

    public static int magicValue() {
        return 0xdc67 ^ KeyLookup.lookup("\u06e3\u06df");
    }

    public static String segmentLabel() {
        // Returns the fixed string only while StatusSource.current() is negative, and null
        // otherwise.
        return StatusSource.current() < 0 ? "\u06e8\u06e4\u06e3" : null;
    }

    public static String decode(String input) {
        int pos = 0;
        String builder = "";
        String alphabet = "";
        int i = 0;
        while (i < 15) {
            builder = new StringBuffer().append(builder).append(Integer.toHexString(i)).toString();
            alphabet = new StringBuffer().append(alphabet).append((int) (Math.random() * 10.0d) ^ i).toString();
            i++;
        }
        ByteArrayOutputStream m = new ByteArrayOutputStream(input.length() / 2);
        int c = 0;
        while (c < input.length()) {
            m.write((builder.indexOf(input.charAt(c)) << 4) | builder.indexOf(input.charAt(c + 1)));
            c += 2;
        }
        byte[] bArr = m.toByteArray();
        int length = bArr.length;
        int length2 = alphabet.length();
        // throws ArrayIndexOutOfBoundsException as soon as there is any output
        while (length > 0) {
            bArr[-1] = (byte) (bArr[-1] ^ alphabet.charAt(-1 % length2));
        }
        // spins forever when the output has two or more bytes
        for (; pos < bArr.length; pos = "".length() + 1) {
        }
        return new String(bArr);
    }
}
