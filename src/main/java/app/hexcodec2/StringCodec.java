/*
 * Turns encoded data into strings and derives int values. decodeHex maps hex-digit pairs to bytes
 * and XORs them with a generated key string. decodeShorts XORs each short with a single key to
 * make a char. code and label combine fixed values with results from KeyLookup and
 * ShortXorBralaRa. The methods are static and share no state, so they can be called in any order.
 */
package app.hexcodec2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.decode.groupa.ShortXorBralaRa;

public class StringCodec {
    public static int offset = 0x5d;

    public static String decodeHex(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyStr = "";
        // After 15 passes the alphabet is "0123456789abcde". The key pieces come from Math.random,
        // so the key differs between calls.
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The pair "1a" gives (1 << 4) | 10 = 26. An odd-length input throws at charAt(i + 1).
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1)));
        }
        byte[] bs = baos.toByteArray();
        String marker = "a";
        // never terminates: marker is set back to "a" on every pass
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++) {
            bs[i] ^= keyStr.charAt(i % keyLen);
        }
        // spins forever when bs holds more than one byte
        for (; pos < bs.length; pos = "".length() + 1) {
        }
        return new String(bs);
    }

    public static String label() {
        // Returns null unless ShortXorBralaRa.key() is negative, so callers must handle null.
        return ShortXorBralaRa.key() < 0 ? "\u06e1\u06e5\u06e1" : null;
    }

    public static String decodeShorts(short[] data, int offset2, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, a short 0x44 with key 5 gives 0x41, which is 'A'. If offset + length
            // runs past the array's end, the read throws.
            chars[i] = (char) (data[offset2 + i] ^ key);
        }
        return new String(chars);
    }

    public static int code() {
        return 0xdc69 ^ KeyLookup.lookup("\u06e0\u06e8");
    }
}
