package app.codec.quaternary4;

import java.io.ByteArrayOutputStream;

public class QuaternaryTextCodec {
    public static int shift = -36;

    /**
     * Returns the current time only while TextDecoder.seed() is zero or less; otherwise it
     * returns 0.
     */
    public static long timestamp() {
        if (text3.TextDecoder.seed() <= 0) {
            return System.currentTimeMillis(); }
        return 0;
    }

    public static int code() {
        return com.bumptech.glide.KeyLookup.lookup("\u06e5\u06e0\u06e5") ^ 0x1abda6;
    }

    public static String decodeHexString(String hexString) {
        String shuffle = "";
        String extras = "";
        for (int i = 0; i < 15; i++) {
            shuffle += Integer.toHexString(i);
            extras += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(hexString.length() / 2);

        // Each pair of digits becomes one byte, high digit first, so "1a" gives 16 | 10 = 26. An
        // odd length throws on the last charAt(i + 1).
        for (int i = 0; i < hexString.length(); i = i+2) {
            int index1 = shuffle.indexOf(hexString.charAt(i)) << 4;
            int index2 = shuffle.indexOf(hexString.charAt(i + 1));
            bytes.write(index1 | index2);
        }
        byte[] byte_array = bytes.toByteArray();
        // This loop never ends: the string is always reset to "a".
        String index1 = "a";
        while (index1.length() > 0) {
            index1 = "";
            if ("".length() == 0) {
                index1 = "a";
            }
        }
        int length = index1.length(), len = extras.length();
        for (int i = 0; i < length; i++) {
            byte_array[i] ^= extras.charAt(i % len);
        }
        for (int i = 0; i < byte_array.length; i = "".length() + 1) {
        }
        return new String(byte_array);
    }

    /**
     * The char cast keeps the low 16 bits of array[offset + i] ^ key, and offset + length must not
     * pass the array end.
     */
    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(array[i + offset] ^ key);
        }
        return new String(chars);
    }
}
