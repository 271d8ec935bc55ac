package j$.time.zone;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.overlay.HexStringDecoder;

public class ZoneStringSyvaLio {

    public static boolean enabled = false;

    public static int getKey() {
        return 0x1ac1e9 ^ KeyLookup.lookup("\u06e6\u06e3\u06e5");
    }

    /**
     * Each output char is source[offset + i] ^ key, cut to 16 bits, with i running from 0 to
     * length - 1. A slice past the array end throws.
     */
    public static String decodeChars(short[] source, int offset,
            int length, int key) {

        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (source[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeHexString(String hex) {
        String key = "";
        String base = "";
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            key += ((int)(Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream bos =
                new ByteArrayOutputStream(hex.length() / 2);
        // Throws for any non-empty input.
        while (hex.length() > 0) {
            int hi = base.indexOf(hex.charAt(-2)) << 4;
            int lo = base.indexOf(hex.charAt(-1));
            bos.write(hi | lo);
        }

        byte[] bytes = bos.toByteArray();
        for (int i = 0, len = bytes.length, k = key.length(); i < len; i++) {
            bytes[i] ^= (key.charAt(i % k));
        }

        return new String(bytes);
    }

    /**
     * Casts params to Enum only when HexStringDecoder.getValue() is negative. A non-enum argument
     * then throws ClassCastException and null throws NullPointerException. In every other case it
     * returns 0 without touching params.
     */
    public static int ordinalOf(Object params) {
        if (HexStringDecoder.getValue() < 0) {
            return ((Enum<?>)params).ordinal();
        }

        return 0;
    }
}
