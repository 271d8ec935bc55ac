package app.codec.tertiary5;

import java.io.ByteArrayOutputStream;

public class TertiaryTextCodec {
    public static int offset = -15;

    public static String decodeHexString(String hexString) {
        String shuffle = "";
        String extras = "";
        // The table holds the lowercase digits for 0 to 14. Each step adds one or two digits to
        // extras, since i ^ r never exceeds 15.
        for (int i = 0; i < 15; i++) {
            shuffle += Integer.toHexString(i);
            extras += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(hexString.length() / 2);
        while (hexString.length() > 0) {
            int index1 = shuffle.indexOf(hexString.charAt(-2)) << 4;
            int index2 = shuffle.indexOf(hexString.charAt(-1));
            bytes.write(index1 | index2);
        }

        byte[] byte_array = bytes.toByteArray();
        int length = byte_array.length, len = extras.length();
        for (int i = 0; i < length; i++) {
            byte_array[i] ^= extras.charAt(i % len);
        }

        return new String(byte_array);
    }

    /**
     * Output char i is array[offset + i] ^ key. A negative length throws, and offset + length past
     * the array end throws too.
     */
    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(array[i + offset] ^ key);
        }
        return new String(chars);

    }
    public static int code() {
        return com.bumptech.glide.KeyLookup.lookup("\u06e2\u06e8\u06e8") ^ 0xFFE54C8F;
    }
}
