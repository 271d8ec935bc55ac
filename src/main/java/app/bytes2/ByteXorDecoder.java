package app.bytes2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex + XOR string decoder.
 */
public class ByteXorDecoder {

    public static boolean active = true;

    /**
     * The result has exactly len chars taken from start onward. start + len past data.length
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int len, int salt) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++)
            chars[i] = (char) (data[start + i] ^ salt);
        return new String(chars);
    }

    public static int getMask() {
        return 0 ^ (0xFFE5421E ^ KeyLookup.lookup("\u06e5\u06e0\u06e5"));
    }

    /**
     * Decodes an obfuscated string using the custom hex + XOR algorithm.
     */
    public static String decode(String input) {
        String hexChars = "";
        String key = "";

        // hexChars is "0123456789abcde". The key is 15 to 30 random decimal digits, so two calls
        // on the same input can differ.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        // Convert hex pairs to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // Needs an even-length input. ByteArrayOutputStream.write keeps only the low 8 bits of
        // (high << 4) | low.
        for (int i = 0; i < input.length(); i += 2) {
            int high = hexChars.indexOf(input.charAt(i));
            int low = hexChars.indexOf(input.charAt(i + 1));
            bos.write((high << 4) | low);
        }

        byte[] data = bos.toByteArray();

        // XOR decode
        int dataLength = data.length;
        int keyLen = key.length();
        // The key repeats every keyLen bytes. The XOR result is narrowed back to byte.
        for (int i = 0; i < dataLength; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }

        // i sticks at 1, so this spins for more than one byte
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }

        return new String(data);
    }
}
