/*
 * Rebuilds strings: decodeChars XORs count shorts from offset with one bias, decodeHexKey turns
 * hex digit pairs into bytes and XORs them with a digit key drawn at random, and maskValue XORs a
 * KeyLookup result with a constant.
 */
package app.strings2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexKeyStringDecryptor {
    public static boolean enabled = false;

    public static int maskValue() {
        return KeyLookup.lookup("\u06e2\u06df\u06e3") ^ 0xffe54d80;
    }

    public static String decodeChars(short[] data, int offset, int count, int bias) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (data[offset + i] ^ bias);
        }
        return new String(out);
    }

    public static String decodeHexKey(String hexEncoded) {
        String h = "";
        String k = "";
        for (int x = 0; x < 15; x++) {
            h += Integer.toHexString(x);
            k += x ^
                    (int) (Math.random() * 10);
        }
        // Sized for one byte per two hex characters, so 6 characters give room for 3 bytes.
        ByteArrayOutputStream raw = new ByteArrayOutputStream(hexEncoded.length() /
                2);
        for (int i = 0; i < hexEncoded.length(); i += 2) {
            raw.write((h.indexOf(hexEncoded.charAt(i)) << 4) | h.indexOf(hexEncoded.charAt(i +
                    1)));
        }
        byte[] bytes = raw.toByteArray();
        int kLen = k.length();
        // Byte i uses key character i mod kLen, so the key, at least 15 characters long, repeats
        // over longer output.
        for (int i = 0, len = bytes.length; i < len; i++) {
            bytes[i] ^= k.charAt(i % kLen);
        }
        // never ends once the output holds two or more bytes
        for (int i = 0, len = bytes.length; i < len; i =
                "".length() + 1) {
        }
        return new String(bytes);
    }
}
