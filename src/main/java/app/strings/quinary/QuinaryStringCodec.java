/*
 * Holds three static helpers: decodeShorts XORs each short in a slice with one key, decodeHex maps
 * hex pairs to bytes and XORs them with a key made of digit text, and constant XORs a literal with
 * a KeyLookup value. They share no state, and the flag field, set to true, is not read by them.
 */
package app.strings.quinary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class QuinaryStringCodec {
    public static boolean flag = true;

    /**
     * With count zero an empty string comes back; otherwise offset + count must not exceed the
     * array length. Key 2 turns 0x30 into 0x32, '2'.
     */
    public static String decodeShorts(short[] shorts, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String key = hexDigits;
        for (int i = 0; i < 15; i++) {
            // The table holds the hex text of 0 through 14, so a digit's position equals its
            // value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each pass adds the text of a random 0–9 digit XORed with i.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Throws on any non-empty input because of the negative indices.
        while (encoded.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // The key wraps around: index % keyLength picks the character whose code is XORed in.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        return new String(byteArray);
    }

    public static int constant() {
        // XORs the literal with KeyLookup's value for this key string.
        return 0x1abd83 ^ KeyLookup.lookup("\u06e5\u06df\u06e6");
    }
}
