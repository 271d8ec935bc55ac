/*
 * Decodes stored data into strings. decodeHex parses hex-digit pairs into bytes and XORs each byte
 * with a key string built at call time. decodeShorts XORs each short with one key into a char.
 * code combines a constant with a KeyLookup result by XOR. The methods are static and keep no
 * shared state.
 */
package app.hexutil;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorDecoder {
    public static int shift = -69;

    public static String decodeHex(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Each byte is the first digit's index shifted four bits and ORed with the second's,
            // so "7e" gives (7 << 4) | 14 = 126.
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1)));
        }
        byte[] bs = baos.toByteArray();
        int len = bs.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++) {
            // The XOR uses each key character's code, so a '3' in the key applies 51, not 3. The
            // key repeats every keyLen bytes.
            bs[i] ^= keyStr.charAt(i % keyLen);
        }
        // spins forever when bs holds more than one byte
        for (; pos < bs.length; pos = "".length() + 1) {
        }
        return new String(bs);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int code() {
        return 0x1ac63d ^ KeyLookup.lookup("\u06e7\u06e8\u06e3");
    }
}
