/*
 * Turns encoded input back into text through two static decoders: decodeChars XORs a range of
 * shorts with an int key, and decode reads a string as hex-digit pairs and XORs the resulting
 * bytes with a digit-string key. getKey derives an int from a fixed constant and KeyLookup.lookup,
 * and the three methods share no state.
 */
package app.codec14;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class CharCodec {
    public static boolean enabled;

    /**
     * Reads len shorts starting at off and XORs each with key, keeping only the low 16 bits as a
     * char; for example 0x4B ^ 0x03 gives 0x48, which is 'H'.
     */
    public static String decodeChars(short[] enc, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (enc[off + i] ^ key);
        }
        return new String(out);
    }

    /**
     * The result is the fixed constant XORed with whatever KeyLookup.lookup returns for the fixed
     * string, so it changes only if that lookup does.
     */
    public static int getKey() {
        return 0xffe54d23 ^ KeyLookup.lookup("\u06e2\u06e5\u06e2");
    }
    public static String decode(String str) {
        String table = "";
        String key = "";
        // Both strings grow one step per i from 0 to 14, so the table ends up holding the digits 0
        // to e.
        for (int i = 0; i < 0xf; i++) {
            table = table + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        // Each two-character pair becomes one byte, with the high nibble first: "1a" gives (1 <<
        // 4) | 10 = 26. An odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < str.length(); i += 2) {
            int v1 = table.indexOf(str.charAt(i));
            int v2 = table.indexOf(str.charAt(i + 1));
            bout.write((v1 << 4) | v2);
        }
        byte[] data = bout.toByteArray();
        int n = data.length;
        int k = key.length();
        while (n > 0) {
            data[-1] ^= key.charAt(-1 % k);
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }
}
