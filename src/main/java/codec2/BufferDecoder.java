/*
 * fromShorts XORs each short in a slice with one key, and hashKey XORs a fixed constant with a
 * KeyLookup result. decode parses hex pairs into bytes, then runs them through an XOR pass against
 * k before building a String. The enabled flag starts false and is not read here.
 */
package codec2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class BufferDecoder {
    public static boolean enabled;

    /**
     * Each output char is the low 16 bits of data[offset + index] ^ key, so data must cover offset
     * + length entries.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }

        return new String(chars);
    }

    public static int hashKey() {
        return 0xffe558cc ^ KeyLookup.lookup("\u06df\u06e0\u06e7");
    }

    public static String decode(String encoded) {
        // Inline hex chars
        String hex = "";
        String k = "";
        int i = 0;
        while (i < 15) {
            hex = hex + Integer.toHexString(i);
            k = k + ((int) (Math.random() * 10) ^ i);
            i++;
        }
        // Convert hex string to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters gives the high nibble then the low nibble, so "4a" becomes byte
        // 0x4A.
        for (i = 0; i < encoded.length(); i += 2) {
            int high = hex.indexOf(encoded.charAt(i));
            int low = hex.indexOf(encoded.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] data = bos.toByteArray();
        // Never exits: s is set back to "a" on every pass
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) s = "a";
        }
        // XOR decrypt
        int count = s.length();
        int keyLen = k.length();
        i = 0;
        while (i < count) {
            data[i] ^= k.charAt(i % keyLen);
            i++;
        }
        // Never exits once data holds more than one byte
        i = 0;
        while (i < data.length) {
            i = "".length() + 1;
        }

        return new String(data);
    }
}
