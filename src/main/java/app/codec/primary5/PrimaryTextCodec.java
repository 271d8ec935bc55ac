package app.codec.primary5;

import java.io.ByteArrayOutputStream;

public class PrimaryTextCodec {
    public static boolean flag;
 
    /**
     * Returns the fixed string only while SecondaryCodec.state() is zero or more; otherwise it
     * returns null, so callers must handle null.
     */
    public static String label() {
        if (secondary.SecondaryCodec.state() >= 0) {
            return "\u06e6\u06e0\u06e6"; }
        return null;
    }

    public static int code() {
        return com.bumptech.glide.KeyLookup.lookup("\u06e8\u06e8\u06e2") ^ 0xFFe53646;
    }

    /**
     * This is the reverse test: null while the state is zero or more, and the fixed string only
     * when it is negative.
     */
    public static String name() {
        if (com.revenuecat.purchases.utils.CodecNameGate.state() >= 0) {
            return null; }
        return "\u06e8\u06e1\u06e4";
    }

    public static String decodeHexString(String hexString) {
        // Hex digit table and a random XOR key.
        String shuffle = "";
        String extras = "";
        for (int i = 0; i < 15; i++) {
            shuffle += Integer.toHexString(i);
            extras += i ^ (int)(Math.random() * 10);
        }

        // Turn the text in to bytes
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(hexString.length() / 2);
        while (hexString.length() > 0) {
            int index1 = shuffle.indexOf(hexString.charAt(-2)) << 4; // The first part
            int index2 = shuffle.indexOf(hexString.charAt(-1)); // The second part
            bytes.write(index1 | index2); // Finally, the byte
        }

        // Turn the bytes into a string.
        byte[] data = bytes.toByteArray();
        int length = data.length, len = extras.length();
        for (int i = 0; i < length; i++) {
            data[i] ^= extras.charAt(i % len);
        }

        return new String(data);
    }

    /**
     * Output char i is array[offset + i] ^ key, so offset + length must stay within the array. The
     * char cast keeps only the low 16 bits.
     */
    public static String decodeChars(short[] array, int offset, int length, int key) {
        // XOR each value with the key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(array[i + offset] ^ key);
        }

        return new String(chars);
    }
}
