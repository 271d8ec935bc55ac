/*
 * decodeText and decodeShorts rebuild strings from encoded data, and mask XORs a constant with a
 * KeyLookup value; none of them reads or writes a field of the class. decodeText returns an empty
 * string for empty input, since it then skips both of its loops.
 */
package app.decode5;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FallbackDecoder {
    public static int seed = 33;

    public static String decodeText(String value) {
        int position = 0;
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            // Each step adds the decimal text of a random 0 to 9 XORed with i, so the key holds 15
            // to 30 characters.
            keyDigits.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        // negative indices: any non-empty text throws here
        while (value.length() > 0) {
            byteArrayOutputStream.write(hexDigits.indexOf(String.valueOf(value.charAt(-2))) << 4 | hexDigits.indexOf(String.valueOf(value.charAt(-1))));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        while (position < length) {
            // Each byte is XORed with a key digit's character code, 48 to 57, with position %
            // keyLength wrapping over the key.
            byteArray[position] ^= keyDigits.charAt(position % keyLength);
            position++;
        }
        return new String(byteArray);
    }

    public static int mask() {
        // The result is this constant XORed with what KeyLookup.lookup returns for the key string.
        return 0x1aba44 ^ KeyLookup.lookup("\u06e4\u06e3\u06e8");
    }

    // XORs length shorts starting at offset with key
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // With length 0 this returns an empty string without reading the array.
            chars[i] = (char) (shorts[i + offset] ^ key);
        }
        return new String(chars);
    }

}
