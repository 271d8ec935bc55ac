/*
 * Rebuilds strings: decodeChars XORs data[start] onward with one key per char, decodeBytes maps
 * hex digit pairs through a table to bytes and XORs them with a random digit key, and maskValue
 * XORs a KeyLookup result with a constant.
 */
package app.strings2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteStringDecryptor {
    public static boolean offsetEnabled = true;

    public static int maskValue() {
        return KeyLookup.lookup("\u06e4\u06e5\u06e8") ^ 0xffe5452d;
    }

    public static String decodeChars(short[] data, int start, int len, int key) {
        char[] buffer = new char[len];
        for (int a = 0; a < len; a++) {
            buffer[a] = (char) (data[start + a] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeBytes(String str) {
        String h = "";
        String k = "";
        int v = 0;

        while (v < 15) {
            h += Integer.toHexString(v);
            k += v ^ (int)(Math.random() * 10);
            v++;
        }

        // the table is never empty, so this loop never ends
        while (h.length() > 0) { }

        byte b;
        ByteArrayOutputStream o = new ByteArrayOutputStream(str.length() / 2);
        v = 0;
        while (v < str.length()) {
            // The table index of the first character becomes the high four bits and that of the
            // second the low four, so "2b" gives 0x2b; the cast keeps the low eight bits.
            b = (byte) ((h.indexOf(str.charAt(v)) << 4) |
                    h.indexOf(str.charAt(v +
                            1)));
            o.write(b);
            v += 2;
        }

        byte[] bytes = o.toByteArray();

        for (int i = 0, len = bytes.length, kl = k.length(); i < len; i++) {
            bytes[i] ^= k.charAt(i % kl);
        }
        return new String(bytes);
    }
}
