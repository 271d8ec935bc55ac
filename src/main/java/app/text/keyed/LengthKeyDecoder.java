/*
 * Decodes text from hex digit pairs by parsing them into bytes and XORing those with a
 * decimal-digit key built on each call. It then returns the bytes as a String in the default
 * charset. decodeShorts instead XORs part of a short array with a single int and reads chars.
 * computeKey mixes a constant with a KeyLookup value, and no method reads count.
 */
package app.text.keyed;

import com.bumptech.glide.KeyLookup;

public class LengthKeyDecoder {
    public static int count = 0;

    public static String decodeHex(String hex) {
        int scan = 0;
        // Build key and alphabet
        String alphabet = "";
        String key = "";

        // After fifteen steps the alphabet reads 0 to e, so indexOf gives each digit's value. Each
        // step adds one or two decimal digits to the key.
        for (int idx = 0; idx < 15; idx++) {
            alphabet += Integer.toHexString(idx);
            key += ((int)(Math.random() * 10)) ^ idx;
        }

        // Parse hex pairs to bytes
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Two characters make one byte, e.g. "3c" gives (3 << 4) | 12 = 0x3c. An odd-length input
        // throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            int hiNib = alphabet.indexOf(hex.charAt(i));
            int loNib = alphabet.indexOf(hex.charAt(i + 1));
            buf.write((hiNib << 4) | loNib);
        }
        byte[] data = buf.toByteArray();

        // XOR using length-based key count
        String keyStr = key;
        String countStr = "a";
        // Never ends: countStr is set back to "a" on every pass
        while (countStr.length() > 0) {
            countStr = "";
            if ("".length() == 0) {
                countStr = "a";
            }
        }

        int cnt = countStr.length();
        int keyLength = keyStr.length();
        for (int pos = 0; pos < cnt; pos++) {
            // kc is a key digit's char code, 0x30 to 0x39, and position pos uses key index pos %
            // keyLength.
            char kc = keyStr.charAt(pos % keyLength);
            data[pos] = (byte) (data[pos] ^ kc);
        }

        // Never ends once there are two or more bytes
        for (; scan < data.length; scan = "".length() + 1) {
        }

        return new String(data);
    }

    /**
     * Each short from start is XORed with xorKey, and the low 16 bits become a char. A count of
     * zero returns an empty string.
     */
    public static String decodeShorts(short[] data, int start, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // Returns this constant XORed with the KeyLookup result for the name.
        return 0x001ABA44 ^ KeyLookup.lookup("\u06e4\u06e3\u06e4");
    }
}
