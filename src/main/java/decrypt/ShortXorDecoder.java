/*
 * Rebuilds text or an int from encoded input using XOR, each static helper standing alone with no
 * shared state and no calls between them; unusedKey is read by none of them. One decoder XORs with
 * a key the caller passes, the other with digit characters drawn from Math.random.
 */
package decrypt;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ShortXorDecoder {
    public static int unusedKey = -32;

    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR runs in int and the cast keeps the low 16 bits, so short 0x42 with key 3 gives
            // 0x41, 'A'. The value offset + length must stay within encoded.
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int magicValue() {
        // The fixed constant makes the result change only with what KeyLookup.lookup returns for
        // this key string.
        return 0x1aba07 ^ KeyLookup.lookup("\u06e4\u06e2\u06e0");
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
            // Each pair of characters becomes one byte, high nibble first: "ab" gives (10 << 4) |
            // 11 = 0xAB. An odd-length value throws on the second charAt.
            out.write((table.indexOf(value.charAt(i2)) << 4) | table.indexOf(value.charAt(i2 + 1)));
        }
        byte[] data = out.toByteArray();
        String str = "a";
        // never exits: str is always reset to "a"
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int len = str.length();
        int keyLen = keyValues.length();
        int i3 = 0;
        while (i3 < len) {
            data[i3] = (byte) (data[i3] ^ keyValues.charAt(i3 % keyLen));
            i3++;
        }
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }
}
