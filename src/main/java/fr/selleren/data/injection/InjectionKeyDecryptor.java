/*
 * Decodes strings either from a short array XORed with one key or from character pairs turned into
 * bytes and XORed with a digit string. It also provides a seed value and a Boolean that depends on
 * a helper's state. The methods are independent and share no state.
 */
package fr.selleren.data.injection;

import app.text.hex.LiveValueDecoder;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class InjectionKeyDecryptor {
    public static int key = 98;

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
            // Each step appends i ^ d, where d is a random digit from 0 to 9, so i = 12 with d = 3
            // appends "15"; the key string is rebuilt on every call.
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }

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

        // never ends once data holds two or more bytes
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }

    public static int seed() {
        return 0xffe54ca1 ^ KeyLookup.lookup("\u06e2\u06e7\u06e1");
    }

    public static Boolean valueOrNull() {
        // Returns Boolean.TRUE when the helper's state is zero or more and null otherwise, so
        // callers must handle null.
        return LiveValueDecoder.getState() >= 0 ? Boolean.TRUE : null;
    }
}
