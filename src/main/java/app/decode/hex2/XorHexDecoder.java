/*
 * Converts encoded input to text through static methods that share no state. decode turns
 * character pairs into bytes, then XORs them with a digit string generated on each call.
 * fromShorts XORs shorts with one key to build chars. keyValue XORs a constant with a KeyLookup
 * value.
 */
package app.decode.hex2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {
    public static int hexKey = -16;

    // Hex-decodes the input and XORs it with a freshly generated key of random digits.
    public static String decode(String input) {
        int offset = 0;
        String saltBuffer = "";
        String keyMask = "";
        // The table ends as 0..e. The key mask grows by the decimal form of (random digit ^ i) per
        // pass, e.g. 9^10 = 3, giving "3".
        for (int i = 0; i < 15; i++) {
            saltBuffer = new StringBuffer().append(saltBuffer).append(Integer.toHexString(i)).toString();
            keyMask = new StringBuffer().append(keyMask).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream parsed = new ByteArrayOutputStream(input.length() / 2);
        for (int idx = 0; idx < input.length(); idx += 2) {
            // The high nibble is the first character's table position and the low nibble the
            // second's, so "2c" becomes 44.
            parsed.write(saltBuffer.indexOf(input.charAt(idx)) << 4 | saltBuffer.indexOf(input.charAt(idx + 1)));
        }
        byte[] decoded = parsed.toByteArray();
        int count = decoded.length;
        int keyLen = keyMask.length();
        for (int idx = 0; idx < count; idx++) {
            // The mask character's code is XORed in, so '0' flips the byte by 48. The index wraps
            // at the mask length.
            decoded[idx] ^= keyMask.charAt(idx % keyLen);
        }
        // Spins forever once the output has two or more bytes.
        for (; offset < decoded.length; offset = "".length() + 1) {}
        return new String(decoded);
    }

    /**
     * An offset plus length beyond the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Depends entirely on the KeyLookup result for this key string, combined by XOR.
     */
    public static int keyValue() {
        return 0xffe5581d ^ KeyLookup.lookup("\u06df\u06e5\u06df");
    }
}
