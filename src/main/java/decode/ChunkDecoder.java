/*
 * Rebuilds strings from encoded data. fromShorts XORs a short slice with one key into chars, and
 * decode collects bytes from encoded and XORs byte i with k.charAt(i % keyLen). hashKey XORs a
 * fixed constant with KeyLookup's value for a fixed key. The limit field starts at 25 and is not
 * read here.
 */
package decode;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ChunkDecoder {
    public static int limit = 25;

    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }

        return new String(chars);
    }

    public static String decode(String encoded) {
        String hex = "";
        String k = "";
        int i = 0;

        // Each pass appends Integer.toHexString(i) to hex, so after 15 passes indexOf on a digit
        // returns its value.
        while (i < 15) {
            hex = hex + Integer.toHexString(i);
            k = k + ((int) (Math.random() * 10) ^ i);
            i++;
        }
        // Convert hex string to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);

        // Negative indices throw for any non-empty input
        while (encoded.length() > 0) {
            int high = hex.indexOf(encoded.charAt(-2));
            int low = hex.indexOf(encoded.charAt(-1));
            bos.write((high << 4) | low);

        }
        byte[] data = bos.toByteArray();
        // XOR decrypt
        int keyLen = k.length();
        int dataLen = data.length;
        i = 0;
        while (i < dataLen) {
            data[i] ^= k.charAt(i % keyLen);
            i++;

        }

        return new String(data);
    }

    public static int hashKey() {
        return 0xffff23de ^ KeyLookup.lookup("\u06e1\u06e7");
    }
}
