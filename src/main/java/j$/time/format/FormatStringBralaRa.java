package j$.time.format;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FormatStringBralaRa {

    /**
     * Evaluates to -40.
     */
    public static int seed = 1000 - 1040;

    public static int getKey() {
        return 0x1aab99 ^ KeyLookup.lookup("\u06e0\u06e6\u06e2");
    }

    /**
     * Decodes length chars starting at offset, each the source short XOR key in 16 bits. An
     * out-of-range slice throws ArrayIndexOutOfBoundsException.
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

        // Never exits: the alphabet is never empty.
        while (base.length() > 0) {
        }

        ByteArrayOutputStream bos =
                new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            String substr = hex.substring(i, i + 2);
            int hi = base.indexOf(substr.charAt(0)) << 4;
            int lo = base.indexOf(substr.charAt(1));
            bos.write(hi | lo);
        }

        byte[] bytes = bos.toByteArray();
        int len = bytes.length;
        // Key characters repeat cyclically, so with a 15-character key byte 17 uses key char 2.
        for (int i = 0, k = key.length(); i < len; i++) {
            bytes[i] ^= (key.charAt(i % k));
        }

        // Bytes become text through the platform default charset.
        return new String(bytes);
    }
}
