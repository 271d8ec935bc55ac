/*
 * Holds static decoding helpers. xorChars maps each short in a range to a char through one XOR
 * key. decodeXorString parses hex pairs into a byte buffer and applies a key made of random
 * digits. getKeyConstant combines a KeyLookup value with a constant mask. Each method works only
 * on its arguments and locals.
 */
package app.codec.hex2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStreamDecoder {
    public static int seed = -70;

    // XORs each value with the key to rebuild the text.
    public static String xorChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // A key of 0 leaves each value unchanged apart from the narrowing to char.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeXorString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuilder().append(hexDigits).append(Integer.toHexString(digit)).toString();
            // Each appended number is between 0 and 15, so it adds one or two characters. That
            // makes the key between 15 and 30 characters long.
            key = new StringBuilder().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int position = 0; position < encoded.length(); position += 2) {
            // An odd-length input makes charAt(position + 1) throw StringIndexOutOfBoundsException
            // on the last pair. An empty input yields an empty byte array.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(position)) << 4) | hexDigits.indexOf(encoded.charAt(position + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // Fails whenever there are decoded bytes, since the index is negative.
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getKeyConstant() {
        // Returns the KeyLookup result for the fixed string with the mask applied by XOR.
        return KeyLookup.lookup("\u06df\u06e7\u06e7") ^ 0xffe55809;
    }
}
