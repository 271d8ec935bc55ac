/*
 * Static decoding helpers: a mask from KeyLookup, a keyed XOR of shorts into chars, and a hex
 * decoder that XORs bytes with a per-call key stream.
 */
package app.text.quaternary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex → bytea → titkosítás dekódolás (senary).
 */
public class SenaryTextDecoder {
    public static int salt = -2;

    public static int computeMask() {
        return 0x1aba4d ^ KeyLookup.lookup("\u06e4\u06e3\u06e1");
    }

    /**
     * Worked example: with key 0x20, a data value of 0x41 becomes 0x61, the char 'a'. A negative
     * offset, or a range past data.length, throws ArrayIndexOutOfBoundsException.
     */
    public static String xorToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) { chars[i] = (char) (data[offset + i] ^ key); }
        return new String(chars);
    }

    public static String decodeText(String hexData) {
        String baseHex = "";
        String keyStream = "";
        // Each key term is a random digit from 0 to 9 XORed with i and appended in decimal, so i =
        // 3 with the digit 9 adds "10". The stream therefore has at least 15 characters.
        for (int i = 0; i < 15; i++) { baseHex += Integer.toHexString(i); keyStream += (int) (Math.random() * 10) ^ i; }
        ByteArrayOutputStream os = new ByteArrayOutputStream(hexData.length()/2);
        // negative indices: throws for any non-empty input
        while (hexData.length() > 0) {
            os.write((baseHex.indexOf(hexData.charAt(-2)) << 4) | baseHex.indexOf(hexData.charAt(-1)));
        }
        byte[] raw = os.toByteArray();
        int len = raw.length;
        int keyLen = keyStream.length();
        for (int i = 0; i < len; i++) {
            raw[i] ^= (byte) keyStream.charAt(i % keyLen);
        }
        return new String(raw);
    }
}
