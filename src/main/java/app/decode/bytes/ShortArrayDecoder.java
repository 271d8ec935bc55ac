/*
 * Offers a hex-pair decoder salted with per-call random digits, a short-array-to-string XOR
 * helper, and a key derived from a KeyLookup value. No method reads the public inited flag, and
 * the methods share no other state.
 */
package app.decode.bytes;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {
    public static boolean inited = true;

    // Hex-decodes the input and XORs it with a freshly generated key of random digits.
    public static String decode(String input) {
        int k = 0;
        String textBuffer = "";
        String maskBuffer = "";
        // The table gets one hex character per pass, 0..e. The mask gets (random digit ^ i) in
        // decimal, so the mask holds at least 15 characters.
        for (int i = 0; i < 15; i++) {
            textBuffer = new StringBuffer().append(textBuffer).append(Integer.toHexString(i)).toString();
            maskBuffer = new StringBuffer().append(maskBuffer).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream parsed = new ByteArrayOutputStream(input.length() / 2);
        // Negative indices: any non-empty input throws here.
        while (input.length() > 0) {
            parsed.write(textBuffer.indexOf(input.charAt(-2)) << 4 | textBuffer.indexOf(input.charAt(-1)));
        }
        byte[] buf = parsed.toByteArray();
        int count = buf.length;
        int maskLen = maskBuffer.length();
        // XOR uses the mask character's code, not its digit value, so '7' contributes 55.
        // Positions wrap modulo the mask length.
        for (; k < count; k++) {
            buf[k] ^= maskBuffer.charAt(k % maskLen);
        }
        return new String(buf);
    }

    /**
     * Each output char is data[offset+i] ^ key cut to a char. A range past the array end throws.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The returned value changes with whatever KeyLookup yields for this key string.
     */
    public static int keyValue() {
        return 0xffe53ed2 ^ KeyLookup.lookup("\u06e6\u06e0\u06e7");
    }
}
