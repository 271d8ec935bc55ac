/*
 * Rebuilds text from hex digit pairs XORed with a per-call key of decimal digits, and from short
 * arrays XORed with a single int key. computeKey mixes a constant with a KeyLookup value.
 * dispatcher hands out the coroutine Default dispatcher or null, depending on the sign of
 * CatchupRouteResolver.auxKey(). No method reads or writes the public static enabled flag.
 */
package app.text.codec2;


import com.bumptech.glide.KeyLookup;

import app.routing.CatchupRouteResolver;

public class CoroutineDecoder {
    public static boolean enabled = true;

    public static String decodeHex(String hexString) {
        String mapping = "";
        String mask = "";

        // Fifteen steps fill mapping with the digits 0 to e and mask with one or two decimal
        // digits per step, so mask is at least 15 characters long.
        for (int i = 0; i < 15; i++) {
            mapping += Integer.toHexString(i);
            mask += (int)(Math.random() * 10) ^ i;
        }

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hexString.length() / 2);
        // Negative indices make charAt throw for any non-empty input
        while (hexString.length() > 0) {
            int hi = mapping.indexOf(hexString.charAt(-2));
            int lo = mapping.indexOf(hexString.charAt(-1));
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();

        int keyLen = mask.length();
        for (int j = 0; j < bytes.length; j++) {
            // kc is the char code of a mask digit (0x30 to 0x39), and position j uses mask index j
            // % keyLen.
            int kc = mask.charAt(j % keyLen);
            bytes[j] = (byte) (bytes[j] ^ kc);
        }
        return new String(bytes);
    }

    /**
     * Example: with xorKey 0x20, the short 0x41 becomes char 0x61, 'a'. Out-of-range start or
     * count throws.
     */
    public static String decodeShorts(short[] data, int start, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The constant is XORed with the KeyLookup result for this name.
        return 0xFFE55534 ^ KeyLookup.lookup("\u06e0\u06e0\u06e1");
    }

    /**
     * Returns the default dispatcher only while CatchupRouteResolver.auxKey() is zero or more,
     * and null otherwise, so callers must handle null.
     */
    public static kotlinx.coroutines.CoroutineDispatcher dispatcher() {
        // auxKey() is called on every invocation, so the answer can change from one call to the
        // next.
        return CatchupRouteResolver.auxKey() >= 0 ? kotlinx.coroutines.Dispatchers.getDefault() : null;
    }
}
