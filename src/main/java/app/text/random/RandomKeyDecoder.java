/*
 * Converts hex digit pairs into bytes using a lookup string of hex digits. It then XORs them with
 * a key of decimal digits built on each call and returns the result as a String in the default
 * charset. decodeShorts XORs part of a short array with one int and reads the results as chars.
 * computeKey mixes a constant with a KeyLookup value, and the enabled flag is not read.
 */
package app.text.random;

import com.bumptech.glide.KeyLookup;

public class RandomKeyDecoder {
    public static boolean enabled = true;

    public static String decodeHex(String hex) {
        int scan = 0;
        // Build the alphabet and the XOR key
        String alphabet = "";
        String key = "";

        // The alphabet ends as the digits 0 to e, so indexOf gives a digit's value. The key gains
        // one or two decimal digits per step.
        for (int idx = 0; idx < 15; idx++) {
            alphabet = alphabet + Integer.toHexString(idx);
            key = key + ((int) (Math.random() * 10) ^ idx);
        }

        // Parse the hex pairs into bytes
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Each pair yields (hi << 4) | lo, e.g. "5b" gives 0x5b. An odd-length input throws at
        // charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = alphabet.indexOf(hex.charAt(i));
            int lo = alphabet.indexOf(hex.charAt(i + 1));
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();

        byte[] decoded = raw;
        String mask = key;
        int remaining = decoded.length;
        int maskLen = mask.length();
        // Negative index: throws for any non-empty input
        while (remaining > 0) {
            decoded[-1] ^= mask.charAt(-1 % maskLen);
        }

        // Never ends once there are two or more bytes
        for (; scan < decoded.length; scan = "".length() + 1) {
        }

        return new String(decoded);
    }

    /**
     * Reads count shorts from start, XORs each with xorKey and keeps the low 16 bits as a char.
     * Out-of-range indices throw.
     */
    public static String decodeShorts(short[] data, int start, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The constant is XORed with whatever KeyLookup returns for this name.
        return 0x001AB377 ^ KeyLookup.lookup("\u06e2\u06e8\u06e1");
    }
}
