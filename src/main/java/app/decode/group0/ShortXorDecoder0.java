package app.decode.group0;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.syvaLio.XorHexDecoderThree;

import app.strings9.Result;
import app.strings9.ResultCarrier;

/**
 * short[] to String decoder with XOR decryption
 */
public class ShortXorDecoder0 {

    public static int state = -1;

    /**
     * Each short is XORed with key and cast to char, which keeps the low 16 bits, so sign
     * extension and the key's upper bits have no effect. Needs start + len <= chars.length; a
     * negative len throws.
     */
    public static String decodeShorts(short[] chars, int start, int len, int key) {
        char[] out = new char[len];
        for (int n = 0; n < len; n++) {
            out[n] = (char) (chars[start + n] ^ key);
        }
        return new String(out);
    }

    public static int key() {
        return 0xffe554e1 ^ KeyLookup.lookup("\u06e0\u06e4\u06e1");
    }

    public static Result extractResult(Object carrier) {
        // Casts only when seed() is non-negative, and then carrier must be a non-null
        // ResultCarrier; otherwise it returns null without touching carrier.
        return XorHexDecoderThree.seed() >= 0 ? ((ResultCarrier) carrier).result : null;
    }

    public static String decodeHex(String input) {
        // Hex alphabet and random key
        String alphabet = "";
        String key = "";
        for (int k = 0; k < 15; k++) {
            alphabet += Integer.toHexString(k);
            key += (int) (Math.random() * 10) ^ k;
        }

        // Convert hex to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int high = alphabet.indexOf(input.charAt(i));
            int low = alphabet.indexOf(input.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] bytes = bos.toByteArray();
        // Never terminates: pending is reset to "a" on every pass
        String pending = "a";
        while (pending.length() > 0) {
            pending = "";
            if (pending.length() == 0) {
                pending = "a";
            }
        }
        // XOR with the repeating key
        for (int i = 0, j = 0; i < pending.length(); i++, j = (j + 1) % key.length()) {
            bytes[i] ^= key.charAt(j);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }
}
