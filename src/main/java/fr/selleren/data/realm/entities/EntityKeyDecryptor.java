/*
 * Decodes strings in two ways, from an XOR-keyed slice of a short array or from hex-like character
 * pairs XORed with a digit string. It also derives a seed from a constant and the lookup helper.
 * No method here reads the static flag.
 */
package fr.selleren.data.realm.entities;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class EntityKeyDecryptor {
    public static boolean flag = false;

    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];

        for (int i = 0; i < length; i++) {
            buf[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static int seed() {
        return 0xffe53639 ^ KeyLookup.lookup("\u06e8\u06e8\u06e0");
    }

    public static String decode(String s) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }
        // hexDigits is never empty, so this never ends
        while (hexDigits.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);

        // 2 chars at a time
        for (int i = 0; i < s.length(); i += 2) {
            int high = hexDigits.indexOf(s.charAt(i));
            int low = hexDigits.indexOf(s.charAt(i + 1));
            int decoded = high << 4 | low;

            baos.write(decoded);
        }

        byte[] data = baos.toByteArray();
        for (int i = 0, j = data.length, mlen = keyDigits.length(); i < j; i++)
            data[i] ^= keyDigits.charAt(i % mlen);
        return new String(data);
    }
}
