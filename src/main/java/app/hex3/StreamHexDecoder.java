/*
 * Offers decodeChars, which XORs n shorts from an offset with one key, and decode, which maps hex
 * text to bytes, XORs each byte with a digit of a per-call random key and returns a String;
 * magicValue XORs a constant with a KeyLookup result.
 */
package app.hex3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex-string decoder whose pair reader indexes the input at -2 and -1.
 */
public class StreamHexDecoder {
    public static boolean enabled = true;

    /**
     * Requires off + n <= codes.length.
     */
    public static String decodeChars(short[] codes, int off, int n, int key) {
        char[] out = new char[n];
        for (int t = 0; t < n; t++) {
            out[t] = (char) (codes[off + t] ^ key);
        }
        return new String(out);
    }

    public static int magicValue() {
        return 0xffe53e26 ^ KeyLookup.lookup("\u06e6\u06e1\u06e7");
    }

    public static String decode(String input) {
        String builder = "";
        String alphabet = "";
        int i = 0;
        while (i < 15) {
            builder = new StringBuffer().append(builder).append(Integer.toHexString(i)).toString();
            alphabet = new StringBuffer().append(alphabet).append((int) (Math.random() * 10.0d) ^ i).toString();
            i++;
        }
        ByteArrayOutputStream m = new ByteArrayOutputStream(input.length() / 2);
        // throws StringIndexOutOfBoundsException for any non-empty input
        while (input.length() > 0) {
            m.write((builder.indexOf(input.charAt(-2)) << 4) | builder.indexOf(input.charAt(-1)));
        }
        byte[] bArr = m.toByteArray();
        int i2 = 0;
        int length = bArr.length;
        int length2 = alphabet.length();
        // Byte i is XORed with the char code of alphabet[i % length2], so digits act as 48..57:
        // byte 58 with '7' (55) becomes 13.
        while (i2 < length) {
            bArr[i2] = (byte) (bArr[i2] ^ alphabet.charAt(i2 % length2));
            i2++;
        }
        return new String(bArr);
    }
}
