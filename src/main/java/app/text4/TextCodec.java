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
        String old_key = "";
        String new_key = "";
        // old_key is "0123456789abcde" and has no 'f'. new_key gets new random digits on every
        // call.
        for (int i = 0; i < 15; i++) {
            old_key =
                new StringBuffer()
                .append(old_key)
                .append(Integer.toHexString(i))
                .toString();
            new_key =
                new StringBuffer()
                .append(new_key)
                .append(((int) (Math.random() * 10)) ^ i)
                .toString();
        }
        // Start decoding
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters gives one byte: high nibble first, then low nibble. A character
        // not in old_key maps to -1, and only the low 8 bits are written.
        for (int i = 0; i < str.length(); i += 2) {
            out.write(
                (old_key.indexOf(str.charAt(i)) << 4)
                | old_key.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int l = bytes.length;
        int l2 = new_key.length();

        for (int i = 0; i < l; i++) {
            bytes[i] ^= new_key.charAt(i % l2);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // Bytes are read with the platform default charset.
        return new String(bytes);
    }

    public static int flagValue() {
        return 0x1aba57 ^ KeyLookup.lookup("\u06e4\u06e1\u06e1");
    }
}
