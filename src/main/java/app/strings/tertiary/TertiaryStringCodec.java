/*
 * Restores strings in two ways: decodeShorts XORs a short slice with one key, and decodeHex parses
 * hex pairs into bytes, then XORs them with a key of random digit text built on each call.
 * constant XORs a literal with a KeyLookup value. No state is shared between the methods, and the
 * offset field is shadowed by decodeShorts' offset parameter.
 */
package app.strings.tertiary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TertiaryStringCodec {
    /**
     * ~54 evaluates to -55.
     */
    public static int offset = ~54;

    /**
     * Here offset is the parameter, not the static field. Key 4 and short 0x61 give 0x65, 'e';
     * count zero gives an empty string.
     */
    public static String decodeShorts(short[] shorts, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int constant() {
        // Gives the literal XORed with KeyLookup's value for this key string.
        return 0xffe53dce ^ KeyLookup.lookup("\u06e6\u06e8\u06e6");
    }

    public static String decodeHex(String encoded) {
        int position = 0;
        String hexDigits = "";
        String key = hexDigits;
        for (int i = 0; i < 15; i++) {
            // Index in the table equals hex value, for digits 0 through 14.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Appends the decimal text of (random 0–9) XOR i.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            // Each pair yields one byte: "7e" gives 7 << 4 | 14 = 126. The input must have even
            // length, and a character not in the table yields -1 before write keeps the low eight
            // bits.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // Byte i is XORed with the code of key character i mod keyLength.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        // Only finishes when at most one byte was decoded.
        for (; position < byteArray.length; position = "".length() + 1) {
        }
        return new String(byteArray);
    }
}
