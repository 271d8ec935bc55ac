package app.strings.codec;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * XorTextCodec — hex decoding followed by XOR with a randomly generated key.
 */
public class XorTextCodec {

    public static int computeKey() {
        // The result is the returned int XORed with a fixed constant. Applying that constant again
        // reverses the XOR.
        return KeyLookup.lookup("\u06e1\u06df\u06e4") ^ 0x1aaedb;
    }

    /**
     * Each short is XORed with key2 and cast to char. For example, 0x0030 ^ 0x0005 gives 0x0035,
     * which is '5'.
     */
    public static String decodeChars(short[] arr, int offset, int len, int key2) {
        char[] out = new char[len];
        for (int m = 0; m < len; m++) out[m] = (char)(arr[offset + m] ^ key2);
        return new String(out);
    }

    public static int seed = -99;

    /**
     * Parses hex pairs and XORs the bytes with a freshly randomised key.
     */
    public static String decodeText(String hex) {
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            HEX = HEX + Integer.toHexString(i);
            // Appends i XOR a random digit in decimal, giving KEY 15 to 30 characters that can
            // change between calls.
            KEY = KEY + (i ^ (int)(Math.random() * 10));
        }
        while (HEX.length() > 0) {
            // HEX is never empty here, so this loop does not exit.
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            out.write((HEX.indexOf(hex.charAt(i)) << 4)
                    | HEX.indexOf(hex.charAt(i + 1)));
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
