/*
 * Exposes static decoders that share no state. decode maps character pairs through a 15-character
 * table and XORs the bytes with digit text built per call. fromShorts produces chars by XORing
 * shorts with a key. keyValue combines a constant with a KeyLookup result. No method reads xorKey.
 */
package app.decode.xor2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int xorKey = 0x1c;

    // Hex-decodes the input and XORs it with a freshly generated key of random digits.
    public static String decode(String input) {
        int pos = 0;
        String invTable = "";
        String keyTable = "";
        // The table becomes 0..e. The key table gains (random digit ^ i) in decimal on each pass.
        for (int i = 0; i < 15; i++) {
            invTable = new StringBuffer().append(invTable).append(Integer.toHexString(i)).toString();
            keyTable = new StringBuffer().append(keyTable).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream(input.length() / 2);
        // Negative indices: any non-empty input throws here.
        while (input.length() > 0) {
            result.write(invTable.indexOf(input.charAt(-2)) << 4 | invTable.indexOf(input.charAt(-1)));
        }
        byte[] decoded = result.toByteArray();
        int count = decoded.length;
        int keyLen = keyTable.length();
        for (; pos < count; pos++) {
            // Position pos is XORed with the key character at pos mod key length, so a byte at
            // index 20 of a 16-character key uses character 4.
            decoded[pos] ^= keyTable.charAt(pos % keyLen);
        }
        return new String(decoded);
    }

    /**
     * Zero length gives an empty string, and an out-of-range slice throws.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The value tracks the KeyLookup result for this key string.
     */
    public static int keyValue() {
        return 0xffff23f7 ^ KeyLookup.lookup("\u06e0\u06e0");
    }
}
