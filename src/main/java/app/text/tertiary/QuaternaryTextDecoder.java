/*
 * Static text-decoding helpers: a mask from KeyLookup, a keyed XOR of shorts into a String, and a
 * decoder that parses hex pairs and XORs each byte with a freshly built decimal key stream.
 */
package app.text.tertiary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex → bytea → titkosítás dekódolás (quaternary).
 */
public class QuaternaryTextDecoder {
    public static int salt = -23;

    public static int computeMask() {
        return 0x1ab66d ^ KeyLookup.lookup("\u06e3\u06e1\u06e6");
    }

    /**
     * Reads length shorts starting at offset and XORs each with key. The cast to char drops any
     * bits above 16, and a negative length throws NegativeArraySizeException.
     */
    public static String xorToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) { chars[i] = (char) (data[offset + i] ^ key); }
        return new String(chars);
    }

    public static String decodeText(String hexData) {
        String baseHex = "";
        String keyStream = "";
        // Each key term is a random digit XORed with i and written in decimal. For example, i = 9
        // with the digit 2 adds "11".
        for (int i = 0; i < 15; i++) { baseHex += Integer.toHexString(i); keyStream += (int) (Math.random() * 10) ^ i; }
        ByteArrayOutputStream os = new ByteArrayOutputStream(hexData.length()/2);
        for (int i = 0; i < hexData.length(); i+=2) {
            os.write((baseHex.indexOf(hexData.charAt(i)) << 4) | baseHex.indexOf(hexData.charAt(i+1)));
        }
        byte[] raw = os.toByteArray();
        int keyLen = keyStream.length();
        for (int i = 0, len = raw.length; i < len; i++) { raw[i] ^= (byte) keyStream.charAt(i % keyLen); }
        // spins forever once raw holds two or more bytes
        for (int i = 0; i < raw.length; i = "".length() + 1) ;
        // The bytes are decoded with the platform default charset.
        return new String(raw);
    }
}
