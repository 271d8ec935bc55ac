/*
 * Decodes stored data into strings. decodeHex turns hex-digit pairs into bytes and XORs them with
 * a generated key string. decodeShorts XORs each short with one key to make a char. code XORs a
 * constant with a KeyLookup result. The methods are static and share no state.
 */
package app.hexdecode;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 0x4c;

    public static String decodeHex(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        // never terminates: the alphabet is not empty at this point
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The high digit's index is shifted four bits above the low one, so "2b" gives (2 <<
            // 4) | 11 = 43.
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1)));
        }
        byte[] bs = baos.toByteArray();
        int len = bs.length;
        int keyLen = keyStr.length();
        for (; pos < len; pos++) {
            // Key characters are reused by position modulo the key length.
            bs[pos] ^= keyStr.charAt(pos % keyLen);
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
        return 0x1aba08 ^ KeyLookup.lookup("\u06e4\u06e2\u06e6");
    }
}
