package app.codec.quinary3;

import java.io.ByteArrayOutputStream;

public class DenaryTextCodec {
    public static boolean flag;
 
    /**
     * Returns the fixed string only when the state value is negative; otherwise it returns null.
     */
    public static String title() {
        if (com.google.android.exoplayer2.ui.TitleGate.state() < 0) {
            return "\u06e3\u06e1\u06e8"; }
        return null;
    }

    public static int code() {
        return com.bumptech.glide.KeyLookup.lookup("\u06e6\u06e3") ^ 0x00dcf6;
    }

    public static String decodeHexString(String hexString) {

        // Hex digit table and a random XOR key.
        String shuffle = "";
        String extras = "";
        // Each i ^ r lies between 0 and 15, so extras gains one or two decimal digit chars per
        // step.
        for (int i = 0; i < 15; i++) {
            shuffle += Integer.toHexString(i);
            extras += i ^ (int)(Math.random() * 10);
        }

        // Turn the text in to bytes
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(hexString.length() / 2);
        while (hexString.length() > 0) {
            int high = shuffle.indexOf(hexString.charAt(-2)) << 4; // The first part
            int low = shuffle.indexOf(hexString.charAt(-1)); // The second part
            bytes.write(high | low); // Finally, the byte
        }

        // Turn the bytes into a string.
        byte[] byte_array = bytes.toByteArray();
        int length = byte_array.length, len = extras.length();
        // Key chars are the digits '0' to '9', and i % len repeats the key over longer byte
        // arrays.
        for (int i = 0; i < length; i++) {
            byte_array[i] ^= extras.charAt(i % len);
        }

        return new String(byte_array);
    }

    /**
     * Only the low 16 bits of key matter, and offset + length must stay within the array.
     */
    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(array[i + offset] ^ key);
        }

        return new String(chars);
    }
}
