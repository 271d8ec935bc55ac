/*
 * Decodes strings with static helpers: decodeShorts XORs a short slice with one key, and decodeHex
 * reads hex pairs into bytes and then passes them through a key XOR loop whose bound comes from
 * marker. constant pairs a literal with KeyLookup. The counter field is not used by these methods.
 */
package app.strings.quinary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SenaryStringCodec {
    public static int counter;

    /**
     * Element offset + index is read for each index below count. The cast to char keeps 16 bits:
     * key 0x10 and short 0x51 give 0x41, 'A'.
     */
    public static String decodeShorts(short[] shorts, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int constant() {
        return 0x1ac91a ^ KeyLookup.lookup("\u06e8\u06e3\u06e1");
    }

    public static String decodeHex(String encoded) {
        int position = 0;
        String hexDigits = "";
        String key = hexDigits;
        for (int i = 0; i < 15; i++) {
            // Building the table from the hex text of 0 to 14 makes indexOf return the digit
            // value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // The key text grows by the decimal form of a random digit XORed with i.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            // Two characters make one byte, high nibble first: "30" gives 3 << 4 | 0 = 48. An
            // odd-length input throws at charAt(index + 1).
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The marker is always reset to "a", so this never ends.
        String marker = "a";
        while (true) {
            String current = marker;
            if (current.length() <= 0) {
                break;
            }
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // XORs each byte with a key character chosen by index mod keyLength.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        // Only finishes when at most one byte was decoded.
        for (; position < byteArray.length; position = "".length() + 1) {
        }
        // Text is built from the bytes with the platform default charset.
        return new String(byteArray);
    }
}
