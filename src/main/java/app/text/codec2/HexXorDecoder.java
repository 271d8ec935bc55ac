/*
 * Decodes text from a string of hex digit pairs. The pairs become bytes, the bytes are XORed with
 * a key of decimal digits built on each call, and the result is read as a String in the default
 * charset. decodeShorts instead XORs a slice of a short array with one key and turns each value
 * into a char. computeKey mixes a constant with a KeyLookup value, and nothing here reads offset.
 */
package app.text.codec2;

import com.bumptech.glide.KeyLookup;

public class HexXorDecoder {
    public static int offset = 0x39;

    public static String decodeHex(String hex) {
        int scan = 0;
        // Build the alphabet and key
        String alphabet = "";
        String key = "";

        // The alphabet ends up as the digits 0 to e, so indexOf maps each hex character to its
        // value. The key receives one or two decimal digits per step.
        for (int idx = 0; idx < 15; idx++) {
            alphabet = alphabet + Integer.toHexString(idx);
            key = key + ((int) (Math.random() * 10) ^ idx);
        }

        // Parse hex pairs to bytes
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Each step consumes two characters, so a hex string of odd length makes charAt(i + 1)
        // throw StringIndexOutOfBoundsException.
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = alphabet.indexOf(hex.charAt(i));
            int lo = alphabet.indexOf(hex.charAt(i + 1));
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();

        // Never ends: marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        // XOR decrypt
        byte[] result = raw;
        String mask = key;
        int limit = marker.length();
        int maskLen = mask.length();
        for (int i = 0; i < limit; i++) {
            // kchar is the char code of a key digit, and byte i takes key position i % maskLen.
            int kchar = mask.charAt(i % maskLen);
            result[i] = (byte) (result[i] ^ kchar);
        }

        // Never ends once there are two or more bytes
        for (; scan < result.length; scan = "".length() + 1) {
        }

        return new String(result);
    }

    /**
     * Each of the count shorts from start is XORed with xorKey, and the low 16 bits become a char.
     * A negative count throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] data, int start, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // Mixes the constant with the KeyLookup value for this name by XOR.
        return 0xFFE55847 ^ KeyLookup.lookup("\u06df\u06e3\u06e4");
    }
}
