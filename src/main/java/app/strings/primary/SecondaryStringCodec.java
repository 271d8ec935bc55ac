/*
 * Rebuilds strings from two encodings: decodeShorts XORs a slice of shorts with one int key, and
 * decodeHex turns hex pairs into bytes and XORs them with a key of digit text. constant mixes a
 * literal with a KeyLookup result. The flag field is not read by these methods.
 */
package app.strings.primary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SecondaryStringCodec {
    public static boolean flag;

    /**
     * Copies count shorts starting at offset. The char cast keeps the low 16 bits of short XOR
     * key, so key 3 turns 0x61 into 0x62, 'b'.
     */
    public static String decodeShorts(short[] shorts, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int constant() {
        return 0x1ac5b7 ^ KeyLookup.lookup("\u06e7\u06e3\u06df");
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String key = hexDigits;
        for (int i = 0; i < 15; i++) {
            // Index in this table equals digit value, because it holds the hex text of 0 through
            // 14.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // The key gains the decimal text of (random 0–9) XOR i, which can be one or two
            // characters per step.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // The digit table is never empty, so this never ends.
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            // A pair such as "1f" combines two table indices, high digit shifted left by four. The
            // input length must be even, or charAt(index + 1) throws.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // Byte i is XORed with key character i mod keyLength, so a short key covers any number
            // of bytes.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        return new String(byteArray);
    }
}
