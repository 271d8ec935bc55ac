/*
 * Restores text or an int from encoded input by XOR, through independent static helpers with no
 * shared state; rawKey is not read by any of them. Hex text is split into bytes, which are then
 * XORed with a digit string built from Math.random, so the result can differ from call to call.
 */
package decrypt.v3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class RawXorDecoder {
    public static int rawKey = -98;

    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // offset + length must stay within encoded. Example: 0x64 with key 1 gives 0x65, 'e'.
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int magicValue() {
        // Varies only with what KeyLookup.lookup returns for this fixed key string, since the
        // other operand is a constant.
        return 0x1ac1c7 ^ KeyLookup.lookup("\u06e6\u06e3\u06e0");
    }

    public static String decodeHex(String value) {
        String table = "";
        String keyValues = "";
        int i = 0;
        // table becomes "0123456789abcde", keyValues a random digit string
        while (i < 15) {
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            keyValues = new StringBuffer().append(keyValues).append(((int) (Math.random() * 10.0d)) ^ i).toString();
            i++;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(value.length() / 2);
        for (int i2 = 0; i2 < value.length(); i2 += 2) {
            // "10" becomes (1 << 4) | 0 = 0x10; odd-length input throws on charAt.
            out.write((table.indexOf(value.charAt(i2)) << 4) | table.indexOf(value.charAt(i2 + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keyValues.length();
        // keyLen is at least 15, because each of the 15 earlier steps appends one or more
        // characters, so the modulo never divides by zero.
        for (int i3 = 0; i3 < len; i3++) {
            data[i3] = (byte) (data[i3] ^ keyValues.charAt(i3 % keyLen));
        }
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }
}
