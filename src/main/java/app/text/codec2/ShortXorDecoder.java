/*
 * Provides three static conversions. decodeHex turns hex digit pairs into bytes and XORs them with
 * a key of decimal digits made fresh on each call. decodeShorts XORs part of a short array with
 * one int and reads the values as chars. computeKey mixes a constant with a KeyLookup result, and
 * the enabled flag is not read here.
 */
package app.text.codec2;

import com.bumptech.glide.KeyLookup;

public class ShortXorDecoder {
    public static boolean enabled = true;

    public static String decodeHex(String hexString) {
        String mapping = "";
        String mask = "";

        // mapping collects the hex digits for 0 to 14, so indexOf returns a digit's value. mask
        // gets one or two decimal digits per step.
        for (int i = 0; i < 15; i++) {
            mapping += Integer.toHexString(i);
            mask += (int)(Math.random() * 10) ^ i;
        }

        // Never ends: mapping always holds fifteen characters
        while (mapping.length() > 0) {
        }

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hexString.length() / 2);
        // Two characters per step. An odd-length input throws at charAt(ci + 1).
        for (int ci = 0; ci < hexString.length(); ci += 2) {
            int hi = mapping.indexOf(hexString.charAt(ci));
            int lo = mapping.indexOf(hexString.charAt(ci + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();

        int byteCount = bytes.length;
        int keyLen = mask.length();
        for (int j = 0; j < byteCount; j++) {
            // kc is the char code of a mask digit, so each XOR value is 0x30 to 0x39.
            int kc = mask.charAt(j % keyLen);
            bytes[j] = (byte) (bytes[j] ^ kc);
        }
        return new String(bytes);
    }

    /**
     * Example: xorKey 0x20 turns the short 0x41 into 'a'.
     */
    public static String decodeShorts(short[] data, int start, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The result is this constant XORed with KeyLookup's value for the name.
        return 0x001AC541 ^ KeyLookup.lookup("\u06e7\u06e2\u06e4");
    }
}
