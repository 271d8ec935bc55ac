/*
 * Provides a short-array XOR decoder, a hex-plus-key decoder and a constant built from KeyLookup.
 * The methods are static and independent and do not use the shift field. decodeHex first builds
 * its digit table and a key of random digit text, then parses the input and XORs the bytes with
 * that key.
 */
package app.strings.quaternary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class QuaternaryStringCodec {
    /**
     * ~37 evaluates to -38.
     */
    public static int shift = ~37;

    /**
     * The slice from offset must hold count elements, or an array index exception follows.
     * Example: key 0x20 and short 0x41 give 'a' (0x61).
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
            // After 15 steps the table is the hex text of 0 to 14, so indexOf returns a digit's
            // value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Appends the decimal text of a random digit XORed with the step number.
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
            // Applies the key cyclically, XORing each byte with a key character's code.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        return new String(byteArray);
    }

    public static int constant() {
        // Gives the literal XORed with what KeyLookup returns for this key string.
        return 0xdba5 ^ KeyLookup.lookup("\u06df\u06e5");
    }
}
