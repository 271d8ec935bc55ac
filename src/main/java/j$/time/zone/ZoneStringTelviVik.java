package j$.time.zone;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ZoneStringTelviVik {

    /**
     * Evaluates to -45.
     */
    public static int seed = 1000 - 1045;

    public static int getKey() {
        return 0xffe54601 ^ KeyLookup.lookup("\u06e4\u06df\u06e3");
    }

    /**
     * XORs each selected short with key, keeping 16 bits. The slice must lie inside source.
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
            key += ((int)(Math.random() * 10)) ^ i;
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
        int k;
        // --len runs before len % k is read, so byte j is XORed with key char j % k. With 3 bytes,
        // the first pass touches index 2.
        for (k = key.length(); len > 0;) {
            bytes[--len] ^= key.charAt(len % k);
        }

        // Spins forever once the output holds more than one byte.
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }
}
