/*
 * Decodes strings either by XORing a slice of a short array with one key or by turning character
 * pairs into bytes and XORing them with a digit string. seedA mixes a constant with the lookup
 * helper's result. None of these methods reads the static flag.
 */
package strings;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean flag = true;
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];

        for (int i = 0; i < length; i++) {
            buf[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static int seedA() {
        return 0xffe53658 ^ KeyLookup.lookup("\u06e8\u06e7\u06e4");
    }

    public static String decode(String s) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            // toHexString(i) for 0 to 14 yields single characters, so hexDigits has 15 entries
            // ending with 'e'; the key string grows by one or two digits per step.
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);

        // 2 chars at a time
        for (int i = 0; i < s.length(); i += 2) {
            int high = hexDigits.indexOf(s.charAt(i));
            int low = hexDigits.indexOf(s.charAt(i + 1));
            baos.write(high << 4 | low);
        }

        byte[] data = baos.toByteArray();

        for (int i = 0, j = data.length, mlen = keyDigits.length(); i < j; i++)
            data[i] ^= keyDigits.charAt(i % mlen);
        // never ends once data holds two or more bytes
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }
}
