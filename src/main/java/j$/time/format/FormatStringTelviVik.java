package j$.time.format;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FormatStringTelviVik {

    public static boolean enabled = false;

    public static int getKey() {
        return 0x1ab6ee ^ KeyLookup.lookup("\u06e3\u06e4\u06e5");
    }

    /**
     * Output length equals length. Every short in source[offset .. offset + length - 1] is XORed
     * with key and narrowed to a char. Zero length yields an empty string.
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
        int index = 0;
        String key = "";
        String base = "";
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            // Key characters are decimal digits, because each entry is an int appended as text,
            // for example 7 ^ 3 appends "4".
            key += ((int)(Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream bos =
                new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            String substr = hex.substring(i, i + 2);
            // The high digit shifts into the upper four bits and the low digit fills the rest:
            // "3c" gives 0x3c.
            int hi = base.indexOf(substr.charAt(0)) << 4;
            int lo = base.indexOf(substr.charAt(1));
            bos.write(hi | lo);
        }

        byte[] bytes = bos.toByteArray();
        // Never exits: the marker is reset to "a" on every pass.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int k = key.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= key.charAt(i % k);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }
}
