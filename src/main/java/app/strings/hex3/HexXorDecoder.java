package app.strings.hex3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * HexXorDecoder — hex decoding followed by XOR with a randomly generated key.
 */
public class HexXorDecoder {

    public static int computeKey() {
        return KeyLookup.lookup("\u06e5\u06e8\u06e6") ^ 0xffe5417c;
    }

    /**
     * XORs len shorts from offset with key2 and keeps the low 16 bits as a char. A len of 0
     * returns an empty string.
     */
    public static String decodeChars(short[] arr, int offset, int len, int key2) {
        char[] out = new char[len];
        for (int m = 0; m < len; m++) out[m] = (char)(arr[offset + m] ^ key2);
        return new String(out);
    }

    public static int seed = 43;

    /**
     * Parses hex pairs and XORs the bytes with a freshly randomised key.
     */
    public static String decodeHex(String hex) {
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            HEX = HEX + Integer.toHexString(i);
            // The random digit makes KEY 15 to 30 characters long, so the same input can decode
            // differently on each call.
            KEY = KEY + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per byte, so an odd-length input throws at charAt(i + 1).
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
        // Resets i to 1 on each pass, so it never ends for more than one byte.
        for (int i = 0; i < data.length; i = "".length() + 1) ;
        return new String(data);
    }
}
