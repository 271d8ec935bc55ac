package app.text4;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    /**
     * XORs each short with key and keeps the low 16 bits as a char. Reads encoded[offset] to
     * encoded[offset + length - 1]. A length of 0 gives an empty string.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int key = -64;

    public static String decodeHexXor(String str) {
        int index = 0;
        String alphabet = "";
        String xorKey = "";
        // alphabet is "0123456789abcde" and has no 'f'. xorKey gets new random digits on every
        // call.
        for (int i = 0; i < 15; i++) {
            alphabet =
                new StringBuffer()
                .append(alphabet)
                .append(Integer.toHexString(i))
                .toString();
            xorKey =
                new StringBuffer()
                .append(xorKey)
                .append(((int) (Math.random() * 10)) ^ i)
                .toString();
        }
        // Start decoding
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters gives one byte: high nibble first, then low nibble. A character
        // not in alphabet maps to -1, and only the low 8 bits are written.
        for (int i = 0; i < str.length(); i += 2) {
            out.write(
                (alphabet.indexOf(str.charAt(i)) << 4)
                | alphabet.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int l = bytes.length;
        int keyLength = xorKey.length();

        for (int i = 0; i < l; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // Bytes are read with the platform default charset.
        return new String(bytes);
    }

    public static int flagValue() {
        return 0x1aba57 ^ KeyLookup.lookup("\u06e4\u06e1\u06e1");
    }
}
