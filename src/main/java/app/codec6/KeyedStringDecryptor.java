/*
 * Decodes strings: decodeKeyed turns hex digit pairs into bytes and XORs them with a key made of
 * random digits, decodeChars XORs a short-array slice with one value, and maskValue and getLabel
 * derive values from lookup helpers. The methods share no state.
 */
package app.codec6;

import com.bumptech.glide.KeyLookup;
import com.google.android.gms.common.annotation.AnnotationStringDecoderTwo;

import java.io.ByteArrayOutputStream;

public class KeyedStringDecryptor {
    public static int bias = -57;

    public static int maskValue() {
        return KeyLookup.lookup("\u06e4\u06e8\u06e1") ^ 0xffe54500;
    }

    /**
     * Gives the fixed string only when AnnotationStringDecoderTwo.constantValue() is zero or
     * above, otherwise null.
     */
    public static String getLabel() {
        return
                AnnotationStringDecoderTwo.constantValue() >= 0
                        ? "\u06e7\u06e4\u06df"
                        : null;
    }

    public static String decodeKeyed(String encoded) {
        String dict = "";
        String key = "";

        for (int i = 0; i < 15; i++) {
            dict += Integer.toHexString(i);
            key += i ^ (int)(Math.random() * 10);
        }

        ByteArrayOutputStream raw = new ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;

        // Two characters make one byte: "1a" gives hi 1 and lo 10, so 0x1a; an odd-length input
        // makes charAt(i + 1) throw.
        while (i < encoded.length()) {
            int hi = dict.indexOf(encoded.charAt(i));
            int lo = dict.indexOf(encoded.charAt(i + 1));
            raw.write((hi << 4) | lo);

            i += 2;
        }

        byte[] chunk = raw.toByteArray();
        int len = key.length();

        for (int j = 0; j < chunk.length; j++) {
            chunk[j] ^= key.charAt(j % len);
        }

        // never ends once the output holds two or more bytes
        for (int k = 0; k < chunk.length; k = "".length() + 1) {
        }

        return new String(chunk);
    }

    public static String decodeChars(short[] data, int start, int length, int bias) {
        char[] output = new char[length];
        for (int i = start; i < start + length; i++)
            output[i - start] = (char) (data[i] ^ bias);
        return new String(output);
    }
}
