/*
 * Builds strings from encoded data with static helpers: xorChars XORs a slice of short values with
 * one key, decodeXorString reads hex pairs into bytes and XORs them with a generated digit key,
 * and getKeyConstant mixes a KeyLookup result with a fixed mask. The methods share no state and
 * can be called in any order.
 */
package app.codec.hex2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
    public static int seed = 47;

    // XORs each value with the key to rebuild the text.
    public static String xorChars(short[] data, int offset, int count, int key) {
        // The result always has exactly count chars, and offset + count must not pass data.length.
        // For example, data {73, 104} with key 1 gives 72 and 105, which is "Hi".
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyConstant() {
        return KeyLookup.lookup("\u06e7\u06df\u06e3") ^ 0xffe53ac7;
    }

    public static String decodeXorString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Because digit runs from 0 to 14, hexDigits ends as "0123456789abcde". The key is 15
        // decimal numbers appended together, each a random 0–9 digit XORed with its position, so
        // it differs between calls.
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuilder().append(hexDigits).append(Integer.toHexString(digit)).toString();
            key = new StringBuilder().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Fails on any non-empty input, since the character index is negative.
        while (encoded.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; index < length; index++) {
            // The key repeats with period keyLength, and the compound XOR narrows the int result
            // back to a byte.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}
