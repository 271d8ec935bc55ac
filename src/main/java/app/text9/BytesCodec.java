/*
 * Offers two static decoders and a public enabled flag that none of them reads. decodeChars XORs a
 * run of shorts with one int key. decode turns pairs of hex characters into bytes and XORs each
 * byte with a digit string that cycles over the data. getKey combines a fixed constant with the
 * value of KeyLookup.lookup.
 */
package app.text9;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class BytesCodec {
    public static boolean enabled;

    /**
     * With key 0x10, an input of 0x51 becomes 0x41, which is 'A'.
     */
    public static String decodeChars(short[] enc, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (enc[off + i] ^ key);
        }
        return new String(out);
    }

    public static int getKey() {
        return 0xffe545e0 ^ KeyLookup.lookup("\u06e4\u06e1\u06e1");
    }

    public static String decode(String str) {
        String table = "";
        String key = "";
        // The key values come from Math.random, so they can differ from one call to the next.
        for (int i = 0; i < 0xf; i++) {
            table = table + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        while (table.length() > 0) {
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        // The high character sets the upper four bits and the low character sets the lower four
        // bits; "2f" uses table positions 2 and indexOf('f').
        for (int i = 0; i < str.length(); i += 2) {
            int v1 = table.indexOf(str.charAt(i));
            int v2 = table.indexOf(str.charAt(i + 1));
            bout.write((v1 << 4) | v2);
        }
        byte[] data = bout.toByteArray();
        // Position i2 is XORed with key character i2 % k, so the pattern of key characters repeats
        // every k bytes.
        for (int i2 = 0, n = data.length, k = key.length(); i2 < n; i2++) {
            data[i2] = (byte) (data[i2] ^ key.charAt(i2 % k));
        }
        return new String(data);
    }
}
