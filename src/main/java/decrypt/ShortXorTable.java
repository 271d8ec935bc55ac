/*
 * Turns encoded input into a string or an int using XOR alone, through static helpers that share
 * no state and never call one another; tableKey is read by none of them. Hex decoding parses pairs
 * of characters into bytes before any XOR is applied.
 */
package decrypt;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ShortXorTable {
    public static int tableKey = 67;

    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int magicValue() {
        return 0xfffff974 ^ KeyLookup.lookup("\u06df");
    }

    public static String decodeHex(String value) {
        String table = "";
        String keyValues = "";
        // table becomes "0123456789abcde", keyValues a random digit string
        for (int i = 0; i < 15; i++) {
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            // Each step appends the decimal form of a digit 0-9 XORed with i, which is at most 15,
            // so keyValues ends up between 15 and 30 characters long.
            keyValues = new StringBuffer().append(keyValues).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(value.length() / 2);
        for (int i2 = 0; i2 < value.length(); i2 += 2) {
            // table holds only 0 through e, so 'f' or an uppercase digit gives indexOf -1, and
            // write keeps just the low 8 bits of the result.
            out.write((table.indexOf(value.charAt(i2)) << 4) | table.indexOf(value.charAt(i2 + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keyValues.length();
        // fails on the negative index whenever data is not empty
        while (len > 0) {
            data[-1] = (byte) (data[-1] ^ keyValues.charAt(-1 % keyLen));
        }
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(data);
    }
}
