package app.codec.secondary5;

import java.io.ByteArrayOutputStream;

public class SecondaryTextCodec {
    public static int seed = 29;

    public static int code() {
        return com.bumptech.glide.KeyLookup.lookup("\u06e8\u06e5\u06e4") ^ 0xffe53673;
    }

    public static String decodeHexString(String hexString) {
        String shuffle = "";
        String extras = "";
        for (int i = 0; i < 15; i++) {
            shuffle += Integer.toHexString(i);
            extras += i ^ (int)(Math.random() * 10);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(hexString.length() / 2);
        // Reads two hex digits per output byte, so an odd-length input throws on charAt(i + 1).
        // For example, "1a" gives (1 << 4) | 10 = 26.
        for (int i = 0; i < hexString.length(); i = i+2) {
            int index1 = shuffle.indexOf(hexString.charAt(i)) << 4;
            int index2 = shuffle.indexOf(hexString.charAt(i + 1));
            bytes.write(index1 | index2);
        }

        byte[] byte_array = bytes.toByteArray();
        int length = byte_array.length, len = extras.length();
        // The key chars are decimal digit characters, and i % len repeats the key when there are
        // more bytes than key chars.
        for (int i = 0; i < length; i++) {
            byte_array[i] ^= extras.charAt(i % len);
        }

        // Never advances past 1, so it only ends for fewer than two bytes.
        for (int i = 0; i < byte_array.length; i = "".length() + 1) {
        }
        return new String(byte_array);

    }

    /**
     * Only the low 16 bits of key affect the result, because the cast to char drops the rest.
     */
    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(array[i + offset] ^ key);
        }
        return new String(chars);

    }

}
