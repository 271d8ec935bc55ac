/*
 * Groups static text helpers around XOR. xorChars rebuilds a string from a range of shorts with a
 * single key. decodeXorString reads the input two hex characters at a time, writes one byte per
 * pair, then XORs every byte with a repeating key of random digits. getKeyConstant returns a
 * KeyLookup value masked by XOR. The enabled flag is not consulted by these methods.
 */
package app.codec.keys;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class KeyXorDecoder {
    public static boolean enabled;

    // XORs each value with the key to rebuild the text.
    public static String xorChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Reads data[offset] through data[offset + count - 1]. A range past the end throws
            // ArrayIndexOutOfBoundsException.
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
            key = new StringBuilder().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int position = 0; position < encoded.length(); position += 2) {
            // ByteArrayOutputStream.write keeps only the low 8 bits of the int it is given.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(position)) << 4) | hexDigits.indexOf(encoded.charAt(position + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int position = 0; position < length; position++) {
            // Position 0 uses key.charAt(0). Once position reaches keyLength, the modulo wraps it
            // back to the key's first character.
            bytes[position] ^= key.charAt(position % keyLength);
        }
        // Never ends once two or more bytes were decoded.
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    public static int getKeyConstant() {
        // Gives the KeyLookup value for the fixed string XORed with the mask.
        return KeyLookup.lookup("\u06e4\u06e5\u06e2") ^ 0x1aba91;
    }
}
