/*
 * Converts encoded input into strings: decodeChars XORs a slice of a short array with a single
 * key, while decode maps each pair of input characters to one byte and XORs the bytes with a
 * generated digit string. seed mixes a fixed constant with the lookup helper's result. The methods
 * share no state, and none of them reads the static field.
 */
package fr.selleren.data;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class DataStringDecryptor {
    public static int offset = -56;

    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static String decode(String s) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);

        // 2 chars at a time
        for (int i = 0; i < s.length(); i += 2) {
            // hexDigits is "0123456789abcde", so "3a" gives 3 << 4 | 10 = 58, while 'f', an
            // uppercase letter or any other character gives -1.
            int high = hexDigits.indexOf(s.charAt(i));
            int low = hexDigits.indexOf(s.charAt(i + 1));
            int decoded = high << 4 | low;

            baos.write(decoded);
        }

        byte[] data = baos.toByteArray();

        for (int i = 0, j = data.length, mlen = keyDigits.length(); i < j; i++)
            data[i] ^= keyDigits.charAt(i % mlen);
        // never ends once data holds two or more bytes
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }

    public static int seed() {
        return 0x1abd94 ^ KeyLookup.lookup("\u06e5\u06e0\u06df");
    }
}
