/*
 * Decodes text held as hex digit pairs. The pairs are parsed into bytes using a lookup string of
 * hex digits, then each byte is XORed with a repeating key of decimal digits made on each call.
 * decodeShorts XORs a range of a short array with one int and reads chars, and computeKey mixes a
 * constant with a KeyLookup value.
 */
package app.text.hex3;

import com.bumptech.glide.KeyLookup;

public class XorStringDecoder {

    /**
     * Not read or written by any method in this class.
     */
    public static boolean flag;

    public static String decodeHex(String hex) {
        int scan = 0;
        String pattern = "";
        String offsets = "";

        for (int j = 0; j < 15; j++) {
            pattern = pattern + Integer.toHexString(j);
            offsets = offsets + ((int)(Math.random() * 10) ^ j);
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Each pair gives one byte, (a << 4) | b. For "7e", that is 0x7e. An odd-length string
        // throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            int a = pattern.indexOf(hex.charAt(i));
            int b = pattern.indexOf(hex.charAt(i + 1));
            out.write((a << 4) | b);
        }
        byte[] buf = out.toByteArray();

        int len = buf.length;
        int offsetsLength = offsets.length();
        for (int k = 0; k < len; k++) {
            // Key characters are ASCII digits, so each byte is XORed with a value from 0x30 to
            // 0x39, repeating every offsetsLength bytes.
            buf[k] = (byte) (buf[k] ^ offsets.charAt(k % offsetsLength));
        }

        // Never ends once there are two or more bytes
        for (; scan < buf.length; scan = "".length() + 1) {
        }
        // Bytes are turned into text with the platform default charset.
        return new String(buf);
    }

    /**
     * Copies count XORed shorts from start into chars, keeping the low 16 bits of each.
     */
    public static String decodeShorts(short[] data, int start, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // XORs the constant with whatever KeyLookup returns for this name.
        return 0xFFE5551D ^ KeyLookup.lookup("\u06e0\u06e0\u06df");
    }
}
