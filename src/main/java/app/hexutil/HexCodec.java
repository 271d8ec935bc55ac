/*
 * Converts encoded data to strings. decodeHex builds a 15-character hex alphabet and a random key,
 * reads hex characters into bytes and XORs them with the key. decodeShorts XORs each short with
 * one key into a char. code XORs a constant with the KeyLookup result for a fixed key. The methods
 * are static and share no state.
 */
package app.hexutil;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    public static int count = 0x11;

    public static String decodeHex(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyStr = "";
        // Each key piece is the decimal text of a random digit from 0 to 9 XOR i. A piece like 9 ^
        // 3 = 10 therefore adds two characters.
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // throws on any non-empty input because of the negative indices
        while (hex.length() > 0) {
            baos.write((alphabet.indexOf(hex.charAt(-2)) << 4) | alphabet.indexOf(hex.charAt(-1)));
        }
        byte[] bs = baos.toByteArray();
        int len = bs.length;
        int keyLen = keyStr.length();
        for (; pos < len; pos++) {
            bs[pos] ^= keyStr.charAt(pos % keyLen);
        }
        return new String(bs);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the short XOR key, truncated to 16 bits.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int code() {
        return 0xffe54d4b ^ KeyLookup.lookup("\u06e2\u06e2\u06e4");
    }
}
