/*
 * Decodes data into strings and derives values from other components. tvShowsOrNull picks
 * HomeTab.Series by the sign of LifecycleFenlaRo.code(). code XORs a constant with a KeyLookup
 * result. decodeHex turns hex pairs into bytes XORed with a generated key, and decodeShorts XORs
 * each short with one key. The static methods share no state.
 */
package app.hexutil;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import home.HomeTab;

import app.mixcodec.LifecycleFenlaRo;

public class StatusDecoder {
    public static int delta = -40;

    public static HomeTab tvShowsOrNull() {
        // Yields HomeTab.Series when LifecycleFenlaRo.code() is zero or negative, and null
        // otherwise.
        return LifecycleFenlaRo.code() <= 0 ? HomeTab.Series : null;
    }

    public static int code() {
        return 0xffe54d64 ^ KeyLookup.lookup("\u06e2\u06e3\u06e7");
    }

    public static String decodeHex(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyStr = "";
        // Fifteen passes leave the alphabet as "0123456789abcde". They leave the key as one
        // decimal piece per pass, each from a random digit XOR i.
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The pair "3c" gives (3 << 4) | 12 = 60. The output stream starts sized for
            // hex.length() / 2 bytes.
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

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
