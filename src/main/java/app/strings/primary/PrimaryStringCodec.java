/*
 * Rebuilds strings in two ways: decodeShorts XORs a slice of shorts with one int key, and
 * decodeHex reads hex pairs into bytes and XORs them with a digit key that it builds on each call.
 * constant XORs a literal with the value KeyLookup.lookup returns for a fixed key string. The
 * three methods share no state.
 */
package app.strings.primary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class PrimaryStringCodec {
    /**
     * The initializer ~27 evaluates to -28.
     */
    public static int seed = ~27;

    /**
     * Reads shorts[offset] through shorts[offset + count - 1], so that range must lie inside the
     * array. A count of zero gives an empty string. Example: key 1 and short 0x42 give char 0x43,
     * 'C'.
     */
    public static String decodeShorts(short[] shorts, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encoded) {
        int position = 0;
        String hexDigits = "";
        String key = hexDigits;
        for (int i = 0; i < 15; i++) {
            // The table is the hex text of 0 through 14 in order, so each character's index equals
            // the digit value it stands for.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each step appends the decimal text of a random digit from 0 to 9 XORed with i, so
            // the key text can differ from call to call.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            // Each character pair becomes one byte: "4a" gives 4 << 4 | 10 = 74. An odd input
            // length makes charAt(index + 1) throw. A character that is not in the table gives -1
            // from indexOf, and write keeps only the low eight bits.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // The key is reused cyclically: byte i is XORed with the char code of key character i
            // mod keyLength.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        // Only finishes when at most one byte was decoded.
        for (; position < byteArray.length; position = "".length() + 1) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(byteArray);
    }

    public static int constant() {
        // Returns the literal XORed with whatever KeyLookup returns for this key string.
        return 0xffe54275 ^ KeyLookup.lookup("\u06e5\u06e1\u06e1");
    }
}
