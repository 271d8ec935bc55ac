/*
 * Holds static string helpers with no shared state. decode maps character pairs to nibbles through
 * a 15-character table, then XORs the bytes with random-digit text. fromShorts builds chars by
 * XORing shorts with one key. keyValue combines a constant with a KeyLookup result. fallbackName
 * returns a fixed string or null depending on FallbackNameGate.
 */
package app.decode.hex2;

import com.bumptech.glide.KeyLookup;
import com.dratarel.androidtvprogramguide.item.FallbackNameGate;

import java.io.ByteArrayOutputStream;

public class FallbackDecoder {
    public static int fallbackKey = -51;

    // Hex-decodes the input and XORs it with a freshly generated key of random digits.
    public static String decode(String input) {
        int pos = 0;
        String saltBuffer = "";
        String maskBuffer = "";
        // After 15 passes the table is the characters 0 through e. The mask adds i XORed with a
        // random digit 0..9 on each pass, written in decimal.
        for (int i = 0; i < 15; i++) {
            saltBuffer = new StringBuffer().append(saltBuffer).append(Integer.toHexString(i)).toString();
            maskBuffer = new StringBuffer().append(maskBuffer).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream parsed = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // The pair "1b" becomes 1<<4|11 = 27. Characters outside the table give -1 from
            // indexOf, and an odd-length input throws on the missing second character.
            parsed.write(saltBuffer.indexOf(input.charAt(i)) << 4 | saltBuffer.indexOf(input.charAt(i + 1)));
        }
        byte[] decoded = parsed.toByteArray();
        int count = decoded.length;
        int maskLen = maskBuffer.length();
        // Negative index: throws as soon as the output is non-empty.
        while (count > 0) {
            decoded[-1] ^= maskBuffer.charAt(-1 % maskLen);
        }
        // Spins forever once the output has two or more bytes.
        for (; pos < decoded.length; pos = "".length() + 1) {}
        return new String(decoded);
    }

    /**
     * Takes length elements starting at offset, XORs each with key and keeps the low 16 bits as a
     * char. Zero length returns an empty string.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Reversible mix: XORing the result with the same constant recovers the lookup value.
     */
    public static int keyValue() {
        return 0x1aba14 ^ KeyLookup.lookup("\u06e4\u06e3\u06e6");
    }

    /**
     * The fixed string comes back only when state() is above zero. Zero or a negative value gives
     * null, so callers must handle null.
     */
    public static String fallbackName() {
        return FallbackNameGate.state() > 0 ? "\u06e1\u06e6\u06e5" : null;
    }
}
