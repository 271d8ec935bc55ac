package app.res;

import com.bumptech.glide.KeyLookup;

public class LabelDecoder {

    public static boolean enabled = false;

    public static int computeKey() {
        return 0xffe54d22 ^ KeyLookup.lookup("\u06e2\u06e4\u06e5");
    }

    /**
     * For valueCount 0 the result is "". Otherwise char j is value[valueOffset + j] ^ key, keeping
     * the low 16 bits, so 0x1234 ^ 0x1275 gives 'A'.
     */
    public static String fromShorts(short[] value, int valueOffset, int valueCount, int key) {
        char[] out = new char[valueCount];
        for (int j = 0; j < valueCount; j++) {
            out[j] = (char) (value[valueOffset + j] ^ key);
        }
        return new String(out);
    }

    public static String decodeHexXor(String input) {
        String seed = "";
        String key = "";

        for (int i = 0; i < 15; i += 1) {
            int t = (int) (Math.random() * 10);
            // Because 'f' is never appended, indexOf('f') returns -1.
            seed += Integer.toHexString(i);
            key += (t ^ i);
        }

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(input.length() / 2);
        // Two hex characters make one byte, so input must have an even length or charAt(i + 1)
        // throws.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = seed.indexOf(input.charAt(i));
            int lo = seed.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();

        // This loop never ends.
        String result = "a";
        while (result.length() > 0) {
            result = "";
            if ("".length() == 0) {
                result = "a";
            }
        }

        int c = result.length();
        int keyLen = key.length();

        for (int i = 0; i < c; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }

        for (int idx = 0; idx < data.length; idx = "".length() + 1) {}

        return new String(data);
    }
}
