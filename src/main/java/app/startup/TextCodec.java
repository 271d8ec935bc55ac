/*
 * Provides the same pair of static decoders seen in the other codec classes, plus a public seed
 * field. decodeChars XORs a range of shorts with an int key. decode converts hex-digit pairs into
 * bytes and XORs them with a digit key that repeats over the data. getKey mixes a fixed constant
 * with the value of KeyLookup.lookup.
 */
package app.startup;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TextCodec {
    public static int seed = -36;

    /**
     * Works on enc[off] through enc[off + len - 1], so off + len must not exceed enc.length or the
     * array access throws.
     */
    public static String decodeChars(short[] enc, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (enc[off + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String str) {
        String table = "";
        String key = "";
        // After fifteen rounds, table holds the digits 0 to e, and key holds fifteen pieces of one
        // or two characters each.
        for (int i = 0; i < 0xf; i++) {
            table = table + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        while (table.length() > 0) {
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        // Two input characters make one output byte, which is why the buffer is sized at half the
        // input length.
        for (int i = 0; i < str.length(); i += 2) {
            int v1 = table.indexOf(str.charAt(i));
            int v2 = table.indexOf(str.charAt(i + 1));
            bout.write((v1 << 4) | v2);
        }

        byte[] data = bout.toByteArray();
        // Characters are XORed in by their UTF-16 code, and the key index wraps, so byte k is
        // paired with key character 0 again.
        for (int i2 = 0, n = data.length, k = key.length(); i2 < n; i2++) {
            data[i2] = (byte) (data[i2] ^ key.charAt(i2 % k));
        }

        return new String(data);
    }

    public static int getKey() {
        return 0xffe5457c ^ KeyLookup.lookup("\u06e4\u06e7\u06e8");
    }
}
