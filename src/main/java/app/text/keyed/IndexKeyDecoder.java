/*
 * Rebuilds text from encoded input. decodeHex maps hex characters through a digit string and XORs
 * the bytes with a key of decimal digits built per call. decodeShorts XORs a slice of a short
 * array with one int, and computeKey mixes a constant with a KeyLookup value. The flag field is
 * not read.
 */
package app.text.keyed;

import com.bumptech.glide.KeyLookup;

public class IndexKeyDecoder {
    public static boolean flag = false;

    public static String decodeHex(String hex) {

        String mapping = "";
        String mask = "";

        // mapping holds the digits 0 to e, and mask gets one or two decimal digits per step.
        for (int i = 0; i < 15; i++) {
            mapping += Integer.toHexString(i);
            mask += (int)(Math.random() * 10) ^ i;
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Negative indices make charAt throw for any non-empty input
        while (hex.length() > 0) {
            int a = mapping.indexOf(hex.charAt(-2));
            int b = mapping.indexOf(hex.charAt(-1));
            out.write((a << 4) | b);
        }
        byte[] bytes = out.toByteArray();

        int limit = bytes.length;
        int keyLen = mask.length();
        for (int j = 0; j < limit; j++) {
            // kc is a mask digit's char code, and byte j uses mask index j % keyLen.
            int kc = mask.charAt(j % keyLen);
            bytes[j] = (byte) (bytes[j] ^ kc);
        }

        return new String(bytes);
    }

    /**
     * Example: xorKey 0x20 maps the short 0x41 to 'a'. Bad start or count throws.
     */
    public static String decodeShorts(short[] data, int start, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The constant is XORed with KeyLookup's value for this name.
        return 0x001AB6CE ^ KeyLookup.lookup("\u06e3\u06e3\u06e5");
    }
}
