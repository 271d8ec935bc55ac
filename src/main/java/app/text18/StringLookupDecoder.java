/*
 * Converts stored data back to text: decodeChars XORs a range of shorts with one key, and decode
 * parses hex digit pairs into bytes, XORs them with a digit string drawn at random on each call,
 * and builds a String from them in the platform charset. magicValue returns a constant XORed with
 * what KeyLookup gives for a fixed key.
 */
package app.text18;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex-string decoder whose output is XORed with a randomly generated digit key.
 */
public class StringLookupDecoder {
    public static int offset = -57;

    public static String decodeChars(short[] codes, int off, int n, int key) {
        char[] out = new char[n];
        for (int t = 0; t < n; t++) {
            out[t] = (char) (codes[off + t] ^ key);
        }
        return new String(out);
    }

    public static int magicValue() {
        return 0xffe549ef ^ KeyLookup.lookup("\u06e3\u06df\u06e2");
    }

    public static String decode(String input) {
        int pos = 0;
        String builder = "";
        String alphabet = "";
        int i = 0;
        while (i < 15) {
            builder = new StringBuffer().append(builder).append(Integer.toHexString(i)).toString();
            // The cast binds before the XOR, so a random digit 7 with i = 12 appends 7 ^ 12 = 11,
            // i.e. the two characters "11".
            alphabet = new StringBuffer().append(alphabet).append((int) (Math.random() * 10.0d) ^ i).toString();
            i++;
        }
        ByteArrayOutputStream m = new ByteArrayOutputStream(input.length() / 2);
        int c = 0;
        while (c < input.length()) {
            // charAt(c + 1) needs an even-length input.
            m.write((builder.indexOf(input.charAt(c)) << 4) | builder.indexOf(input.charAt(c + 1)));
            c += 2;
        }
        byte[] bArr = m.toByteArray();
        String s = "a";
        // never terminates: s is set back to "a" on every pass
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "" + "a";
            }
        }
        int i2 = 0;
        int length = s.length();
        int length2 = alphabet.length();
        while (i2 < length) {
            bArr[i2] = (byte) (bArr[i2] ^ alphabet.charAt(i2 % length2));
            i2++;
        }
        // spins forever when the output has two or more bytes
        for (; pos < bArr.length; pos = "".length() + 1) {
        }
        return new String(bArr);
    }
}
