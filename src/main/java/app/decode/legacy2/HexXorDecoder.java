/*
 * Supplies static string helpers with no shared state. decode reads two characters per byte
 * through a 15-entry table and XORs the bytes with freshly generated digit text. fromShorts XORs a
 * range of shorts with one key into chars. keyValue XORs a constant with a KeyLookup value.
 */
package app.decode.legacy2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    /**
     * Holds the default false, and no method shown here reads it.
     */
    public static boolean enabled;

    // Hex-decodes the input and XORs it with a freshly generated key of random digits.
    public static String decode(String input) {
        int pos = 0;
        String saltBuffer = "";
        String keyBuffer = "";
        // Fifteen passes give the table 0..e and the key (random digit ^ i) in decimal each time,
        // so 8^15 adds "7".
        for (int i = 0; i < 15; i++) {
            saltBuffer = new StringBuffer().append(saltBuffer).append(Integer.toHexString(i)).toString();
            keyBuffer = new StringBuffer().append(keyBuffer).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length() / 2);
        for (int idx = 0; idx < input.length(); idx += 2) {
            // "4e" becomes 4<<4|14 = 78. A character missing from the table returns -1, which sets
            // every bit when ORed.
            bytes.write(saltBuffer.indexOf(input.charAt(idx)) << 4 | saltBuffer.indexOf(input.charAt(idx + 1)));
        }
        byte[] decoded = bytes.toByteArray();
        int count = decoded.length;
        int keyLen = keyBuffer.length();
        for (int i = 0; i < count; i++) {
            // Each byte is XORed with the key character's code, so '5' changes it by 53. The index
            // wraps at the key length.
            decoded[i] ^= keyBuffer.charAt(i % keyLen);
        }
        // Spins forever once the output has two or more bytes.
        for (; pos < decoded.length; pos = "".length() + 1) {}
        return new String(decoded);
    }

    /**
     * Output length equals length. Each char is the short at offset+i XORed with key.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Reversible: XOR with the same constant restores the lookup value.
     */
    public static int keyValue() {
        return 0x1ab6a8 ^ KeyLookup.lookup("\u06e3\u06e7\u06e3");
    }
}
