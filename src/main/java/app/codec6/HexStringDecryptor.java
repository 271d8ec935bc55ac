/*
 * Rebuilds strings from stored values: decodeChars XORs a short-array slice with one value per
 * char, decodeHexBytes works from a hex digit table and a random digit key, and maskValue XORs a
 * KeyLookup result with a constant. The methods share no state.
 */
package app.codec6;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexStringDecryptor {

    public static boolean enabled = true;

    /**
     * Copies arr[start] through arr[start+length-1]; with start 2, length 3 and offset 5, dest[0]
     * is arr[2]^5 cast to char.
     */
    public static String decodeChars(short[] arr, int start, int length, int offset) {
        char[] dest = new char[length];
        for (int i = start; i < start + length; i++) {
            dest[i - start] = (char) (arr[i] ^ offset);
        }
        return new String(dest);
    }


    public static String decodeHexBytes(String encoded) {
        String h = "";
        String k = "";
        int i = 0;
        while (i < 15) {
            h += Integer.toHexString(i);
            k += i ^ (int)(Math.random() * 10);
            i++;
        }
        ByteArrayOutputStream buff = new ByteArrayOutputStream(encoded.length() / 2);

        // negative indices: fails on any non-empty input
        while (encoded.length() > 0) {
            buff.write((h.indexOf(encoded.charAt(-2)) << 4) |
                    h.indexOf(encoded.charAt(-1)));
        }
        byte[] b = buff.toByteArray();
        for (int j = 0, len = b.length, keyLength = k.length(); j < len; j++) {
            b[j] ^= k.charAt(j % keyLength);
        }
        return new String(b);
    }

    public static int maskValue() {
        return KeyLookup.lookup("\u06e8\u06e7\u06e8") ^ 0xffe53608;
    }
}
