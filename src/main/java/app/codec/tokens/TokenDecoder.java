/*
 * Provides XOR string helpers and two gated string accessors. xorChars rebuilds text from a range
 * of shorts with one key, decodeHexPairs parses hex pairs and XORs them with a repeating digit
 * key, and getKeyConstant masks a KeyLookup value. getTokenOrNull and getFlagOrNull return a fixed
 * string only when a check on another class is positive. The enabled field is not read by these
 * methods.
 */
package app.codec.tokens;

import com.bumptech.glide.KeyLookup;

import io.realm.exceptions.TokenGate;

import app.codec14.HexCodec;

import java.io.ByteArrayOutputStream;

public class TokenDecoder {
    public static boolean enabled;

    // XORs each value with the key to rebuild the text.
    public static String xorChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // offset + index must stay inside data, or the loop throws
            // ArrayIndexOutOfBoundsException.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexPairs(String str) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuilder().append(hexDigits).append(Integer.toHexString(digit)).toString();
            // hexDigits ends as the lowercase digits 0 through e, and each key step appends a
            // random digit XORed with its position.
            key = new StringBuilder().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Fails on any non-empty input, since the character index is negative.
        while (str.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(-2)) << 4) | hexDigits.indexOf(str.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; index < length; index++) {
            // Each byte is XORed with the key character at index modulo keyLength, narrowed back
            // to a byte.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        return new String(bytes);
    }

    public static String getTokenOrNull() {
        // TokenGate.state() must be strictly positive. Zero or a negative state gives null.
        return TokenGate.state() > 0 ? "\u06e0\u06e1" : null;
    }

    public static int getKeyConstant() {
        // Returns the KeyLookup value for the fixed string XORed with the mask.
        return KeyLookup.lookup("\u06e8\u06e8\u06e3") ^ 0xffe5364f;
    }

    public static String getFlagOrNull() {
        // A strictly positive HexCodec.getKey() returns the fixed string, and zero or less returns
        // null.
        return HexCodec.getKey() > 0 ? "\u06df\u06e1\u06e1" : null;
    }
}
