/*
 * decodeChars XORs n shorts starting at off with one key and returns them as chars; decode builds
 * a hex digit table and a random digit key, converts digit pairs to bytes, XORs each byte with the
 * key and makes a String of the result; magicValue XORs a constant with a KeyLookup value.
 */
package app.text18;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex-string decoder whose output is XORed with a randomly generated digit key.
 */
public class LoopingHexDecoder {
    public static int marker = 91;

    public static String decodeChars(short[] codes, int off, int n, int key) {
        char[] out = new char[n];
        for (int t = 0; t < n; t++) {
            out[t] = (char) (codes[off + t] ^ key);
        }
        return new String(out);
    }

    public static String decode(String input) {
        String builder = "";
        String alphabet = "";
        int i = 0;
        while (i < 15) {
            // Appending Integer.toHexString(i) for i = 0..14 yields "0123456789abcde", so indexOf
            // turns a digit into its value, e.g. 'c' into 12.
            builder = new StringBuffer().append(builder).append(Integer.toHexString(i)).toString();
            alphabet = new StringBuffer().append(alphabet).append((int) (Math.random() * 10.0d) ^ i).toString();
            i++;
        }
        // never terminates: builder is never empty here
        while (builder.length() > 0) {
        }
        ByteArrayOutputStream m = new ByteArrayOutputStream(input.length() / 2);
        int c = 0;
        while (c < input.length()) {
            m.write((builder.indexOf(input.charAt(c)) << 4) | builder.indexOf(input.charAt(c + 1)));
            c += 2;
        }
        byte[] bArr = m.toByteArray();
        int i2 = 0;
        int length = bArr.length;
        int length2 = alphabet.length();
        while (i2 < length) {
            bArr[i2] = (byte) (bArr[i2] ^ alphabet.charAt(i2 % length2));
            i2++;
        }
        return new String(bArr);
    }

    public static int magicValue() {
        return 0xffe54cbb ^ KeyLookup.lookup("\u06e2\u06e8\u06e1");
    }
}
