/*
 * Static helpers that XOR a slice of shorts into a string with one key, XOR a constant with a
 * KeyLookup result, and decode a hex string into bytes that are then XORed with a digit string
 * drawn from Math.random on each call.
 */
package fr.selleren.domain.resolvers;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ResolverXorDecoder {
    public static int seed = -18;

    /**
     * The cast keeps the low 16 bits of each XOR; start + count past the array end throws.
     */
    public static String decodeXorChars(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; ++index) {
            chars[index] = (char) (shorts[start + index] ^ key);
        }
        return new String(chars);
    }

    public static int computeMask() {
        return 0xffe550a8 ^ KeyLookup.lookup("\u06e1\u06e5\u06e7");
    }

    public static String decodeHex(String hex) {
        String alphabet = "";
        String s = "";
        for (int k = 0; k < 15; k++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(k)).toString();
            s = new StringBuffer().append(s).append((int) (Math.random() * 10) ^ k).toString();
        }
        // Capacity is half the hex length, one byte per pair; "4a" writes (4 << 4) | 10 = 74, and
        // an odd length throws on the last pair.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(hex.length() >> 1);
        for (int index = 0; index < hex.length(); index += 2)
            byteOut.write((alphabet.indexOf(hex.charAt(index)) << 4) | alphabet.indexOf(hex.charAt(index + 1)));
        byte[] data = byteOut.toByteArray();
        int len = data.length;
        int i = 0;
        int keyLength = s.length();
        // Since s has at least 15 characters, i % keyLength never divides by zero and the key
        // cycles over longer data.
        while (i < len) {
            data[i] = (byte) (data[i] ^ s.charAt(i % keyLength));
            i++;
        }
        int p = 0;
        // never ends once the result is longer than one byte
        for (; p < data.length; p = "".length() + 1) {}
        return new String(data);
    }
}
