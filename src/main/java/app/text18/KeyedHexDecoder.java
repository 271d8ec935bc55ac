/*
 * Decodes strings: decode turns hex digit pairs into bytes and XORs them with a digit string
 * regenerated at random on every call, decodeChars XORs stored shorts with a single key, and
 * magicValue combines a constant with a KeyLookup result; nothing is shared between the methods.
 */
package app.text18;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex-string decoder whose output is XORed with a randomly generated digit key.
 */
public class KeyedHexDecoder {
    public static boolean flag;

    public static String decodeChars(short[] codes, int off, int n, int key) {
        char[] out = new char[n];
        for (int t = 0; t < n; t++) {
            out[t] = (char) (codes[off + t] ^ key);
        }
        return new String(out);
    }

    public static int magicValue() {
        return 0x1ab62b ^ KeyLookup.lookup("\u06e3\u06df\u06e3");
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
        // Sized to half the input, one byte per digit pair; write keeps only the low 8 bits of
        // each value.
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
            // The key repeats with period length2, which is at least 15, since each of the 15
            // appends adds one or two digits.
            bArr[i2] = (byte) (bArr[i2] ^ alphabet.charAt(i2 % length2));
            i2++;
        }
        // spins forever when the output has two or more bytes
        for (; pos < bArr.length; pos = "".length() + 1) {
        }
        return new String(bArr);
    }
}
