package app.strings.primary2;

import com.bumptech.glide.KeyLookup;

import app.decode.second.StatusSource;

import java.io.ByteArrayOutputStream;

/**
 * XorStringDecoder — hex decoding followed by XOR with a randomly generated key.
 *
 * USAGE: XorStringDecoder.decodeXor(hexEncodedString)
 *        XorStringDecoder.checkStatus()
 */
public class XorStringDecoder {

    public static boolean enabled = false;

    public static int computeKey() {
        return KeyLookup.lookup("\u06e4\u06e8\u06e3") ^ 0x1abadf;
    }

    /**
     * Each short is XORed with key2 and cast to char, keeping the low 16 bits. For example, 0x41 ^
     * 0x03 gives 0x42, which is 'B'. A negative len throws.
     */
    public static String decodeChars(short[] arr, int offset, int len, int key2) {
        char[] out = new char[len];
        for (int m = 0; m < len; m++) out[m] = (char)(arr[offset + m] ^ key2);
        return new String(out);
    }

    /**
     * Returns the fixed string only when currentStatus() is below zero. Zero or positive gives
     * null.
     */
    public static String checkStatus() {
        if (StatusSource.currentStatus() < 0)
            return "\u06e5\u06e6\u06df";
        return null;
    }

    /**
     * Parses hex pairs and XORs the bytes with a freshly randomised key.
     */
    public static String decodeXor(String hex) {
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            HEX = HEX + Integer.toHexString(i);
            // Each piece is i XOR a random digit 0 to 9, written in decimal. For example, 10 ^ 1
            // gives "11", so KEY holds 15 to 30 digits and can differ per call.
            KEY = KEY + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // Negative offsets: any non-empty input throws here.
        while (hex.length() > 0) {
            out.write((HEX.indexOf(hex.charAt(-2)) << 4)
                    | HEX.indexOf(hex.charAt(-1)));
        }
        byte[] data = out.toByteArray();
        int dataLen = data.length;
        int keyLen = KEY.length();
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte)(data[i] ^ (KEY.charAt(i % keyLen)));
        }
        return new String(data);
    }
}
