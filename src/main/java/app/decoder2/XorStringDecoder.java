/*
 * Rebuilds strings by XOR: decodeChars applies one key to every short, decodeHexXor parses hex
 * text into bytes and XORs them with a repeating key string, and computeKey combines a constant
 * with a KeyLookup value.
 */
package app.decoder2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int delta = 99;

    /**
     * Each output char is the low 16 bits of data[offset + i] ^ key, so a key of 5 turns 77 into
     * 72, which is 'H'.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeHexXor(String input) {
        int cursor = 0;
        String charMap = "";
        String keyMap = "";
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyMap += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream tmp = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            int high = charMap.indexOf(input.charAt(i));
            int low = charMap.indexOf(input.charAt(i + 1));
            tmp.write((high << 4) | low);
        }

        byte[] raw = tmp.toByteArray();

        int xorIndex = 0;
        for (int i = 0; i < raw.length; i++) {
            // Byte i is XORed with the keyMap char at i modulo its length, so the key repeats;
            // with a 20-char keyMap, byte 21 uses char 1.
            raw[i] = (byte) (raw[i] ^ keyMap.charAt(xorIndex));
            xorIndex = (xorIndex + 1) % keyMap.length();
        }

        // never ends once two or more bytes were decoded
        for (; cursor < raw.length; cursor = "".length() + 1) {
        }

        return new String(raw);
    }

    public static int computeKey() {
        return 0x1abdb4 ^ KeyLookup.lookup("\u06e5\u06e2\u06e8");
    }
}
