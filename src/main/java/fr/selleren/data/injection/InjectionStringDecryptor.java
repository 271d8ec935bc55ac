/*
 * Provides two decoders and a seed: decodeChars maps a short array slice through one XOR key, and
 * decode builds bytes from character pairs before XORing them with a digit string. No method reads
 * the static flag.
 */
package fr.selleren.data.injection;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class InjectionStringDecryptor {
    public static boolean flag = true;

    public static String decodeChars(short[] arr, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException here; otherwise each char is the
        // short XORed with key and cut to 16 bits.
        char[] buf = new char[length];

        for (int i = 0; i < length; i++) {
            buf[i] = (char) (arr[offset + i] ^ key);
        }

        return new String(buf);
    }

    public static int seed() {
        return 0x1ac268 ^ KeyLookup.lookup("\u06e6\u06e6\u06e8");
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

            // write keeps only the low eight bits, so a pair with an unknown character, such as
            // "f0" giving -1 << 4 | 0 = -16, is stored as 0xF0.
            baos.write(decoded);
        }

        byte[] data = baos.toByteArray();
        for (int i = 0, j = data.length, mlen = keyDigits.length(); i < j; i++)
            data[i] ^= keyDigits.charAt(i % mlen);

        return new String(data);
    }
}
