/*
 * Holds two string decoders and a seed: decodeChars XORs each short of an array slice with a key,
 * and decode turns character pairs into bytes that are XORed with a digit string. The three
 * methods are independent of one another and of the static field.
 */
package fr.selleren.data.injection;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class InjectionOffsetDecryptor {
    public static int offset = 97;

    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];

        for (int i = 0; i < length; i++) {
            buf[i] = (char) (arr[offset + i] ^ key);
        }

        return new String(buf);
    }

    public static int seed() {
        // The result is the constant XORed with whatever the lookup helper returns for its
        // argument.
        return 0x1ac664 ^ KeyLookup.lookup("\u06e7\u06e8\u06e4");
    }

    public static String decode(String s) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }
        // hexDigits is never empty, so this never ends
         while (hexDigits.length() > 0) {
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);

        // 2 chars at a time
        for (int i = 0; i < s.length(); i += 2) {
            int high = hexDigits.indexOf(s.charAt(i));
            // The input must have an even length, or charAt(i + 1) throws
            // StringIndexOutOfBoundsException on the last pair.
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
