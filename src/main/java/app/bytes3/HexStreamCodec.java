/*
 * Static decoding helpers that share no state. decodeHex maps two hex characters to one byte, then
 * XORs the bytes with a repeating key of random digits built during the call. decodeShorts XORs
 * each short in a slice with one key and keeps the low 16 bits as a char. salt XORs a fixed
 * constant with a value from KeyLookup.
 */
package app.bytes3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexStreamCodec {
    public static int seed = -68;

    public static String decodeHex(String hex) {
        String  alphabet = "";
        String s = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int b = (int)(Math.random() * 10);
            s += (b ^ i);
        }
        // alphabet is never empty here, so this loop never ends
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Two characters make one byte: "a3" gives 10 << 4 | 3 = 163; an odd-length input throws
        // at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();

        int count = bytes.length;
        int keyLength = s.length();
        for (int i = 0; i < count; i++) {
            char charKey = s.charAt(i % keyLength);
            bytes[i] = (byte) (bytes[i] ^ charKey);
        }
        String desEncrypted = new String(bytes);

        return desEncrypted;
    }

    /**
     * encoded[offset .. offset+length-1] must exist, or the loop throws; e.g. 100 ^ 5 = 97.
     */
    public static String decodeShorts(short[] encoded, int offset, int length,int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int salt() {
        return 0x1ac23b ^ KeyLookup.lookup("\u06e6\u06e6\u06e0");
    }
}
