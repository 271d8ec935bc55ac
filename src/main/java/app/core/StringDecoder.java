package app.core;

import com.bumptech.glide.KeyLookup;

/**
 * Runtime string decoder.
 * 运行时字符串解码器。
 */
public class StringDecoder {

    public static boolean enabled = true;

    public static int computeKey() {
        return 0xffe55483 ^ KeyLookup.lookup("\u06e0\u06e2\u06e4");
    }

    /**
     * Only the low 16 bits of key survive the char cast, so 0x1234 ^ 0x1275 gives 0x0041, 'A'.
     * valueOffset + valueCount must stay within value.
     */
    public static String fromShorts(short[] value, int valueOffset, int valueCount, int key) {
        char[] out = new char[valueCount];
        for (int j = 0; j < valueCount; j++) {
            out[j] = (char) (value[valueOffset + j] ^ key);
        }
        return new String(out);
    }

    /**
     * Hex-decodes the input and XORs the bytes with a randomly generated key.
     * Any non-empty input makes charAt(-2) throw.
     */
    public static String decodeHexXor(String input) {
        String seed = "";
        String key = "";

        for (int i = 0; i < 15; i += 1) {
            int t = (int) (Math.random() * 10);
            // seed ends up as "0123456789abcde", with no 'f'.
            seed += Integer.toHexString(i);
            // t is 0 to 9, so t ^ i is 0 to 15 and key holds 15 to 30 decimal digits.
            key += (t ^ i);
        }

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            int hi = seed.indexOf(input.charAt(-2));
            int lo = seed.indexOf(input.charAt(-1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();
        int c = data.length;
        int keyLen = key.length();
        for (int i = 0; i < c; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }
        return new String(data);
    }

}
