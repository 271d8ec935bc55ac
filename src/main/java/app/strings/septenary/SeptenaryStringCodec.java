/*
 * Offers a short-array XOR decoder, a hex decoder that XORs its bytes with a key of random digit
 * text built per call, and a constant taken from KeyLookup. All three methods are static and
 * independent; the base field, initialized to 12, is not read by them.
 */
package app.strings.septenary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SeptenaryStringCodec {
    public static int base = 12;

    /**
     * Reads count shorts from offset, so the array must hold offset + count elements. Key 1 turns
     * 0x60 into 0x61, 'a'.
     */
    public static String decodeShorts(short[] shorts, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int constant() {
        // Returns the literal XORed with KeyLookup's result for this key string.
        return 0xdc53 ^ KeyLookup.lookup("\u06e3\u06df");
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String key = hexDigits;
        for (int i = 0; i < 15; i++) {
            // The table is the hex text of 0 through 14, so each character's index equals its
            // value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each step appends the decimal text of a random digit XORed with i.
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
            // The key repeats over the bytes by index mod keyLength.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        return new String(byteArray);
    }
}
