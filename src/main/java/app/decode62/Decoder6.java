/*
 * Decodes text in two ways: hex pairs XORed with a random digit key, or shorts XORed with one int.
 * blank() and text() return a string or null depending on the sign of values read from other
 * classes. code() mixes a constant with a KeyLookup value.
 */
package app.decode62;

import cipher.ShortStringTelviVik;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.decode.bytes.KeyedStringDecoder;

public class Decoder6 {

    public static String decodeHexXor(String a) {
        String hex = "";
        String key = "";
        for (int i=0; i<15; i++) {
            hex += Integer.toHexString(i);
            // The key is drawn afresh on each call, so the same input can decode differently
            // between calls.
            key += i ^ ((int)(10*Math.random()));
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(a.length() / 2);
        for (int i=0; i<a.length(); i+=2) {

            b.write((hex.indexOf(a.charAt(i)) << 4|(hex.indexOf(a.charAt(i+1)))));
        }
        byte[] c = b.toByteArray();
        // Walks from the last byte to the first. a1 = k - 1 reaches each index once, so with
        // c.length = 3 the loop XORs bytes 2, 1 and 0 with key chars 2 % l, 1 % l and 0 % l.
        for (int k=c.length, l=key.length(); k>0; k--) {
            int a1 = k - 1;
            c[a1] = (byte) (c[a1] ^ key.charAt(a1 % l));
        }
        // does not end once c holds two or more bytes
        for(int tmr = "".length(); tmr < c.length; tmr = "".length() + 1)
        {
        }

        return new String(c);
    }

    public static String decodeShorts(short[] a, int i, int l, int k) {
        // A negative l throws NegativeArraySizeException before any short is read.
        char[] b = new char[l];
        for (int j = 0; j<l; j++) {
            b[j] = (char) (a[i+j] ^ k);
        }
        return new String(b);
    }

    public static boolean active = false;

    /**
     * Gives "" only when KeyedStringDecoder.keyValue() is negative, else null; text() follows the same
     * rule with ShortStringTelviVik.
     */
    public static String blank() {
        if (KeyedStringDecoder.keyValue() < 0) return "";
        return null;
    }

    public static int code() {
        // The constant's top bit is set, so the result is negative exactly when the lookup value
        // is zero or positive.
        return 0xffe54d3e ^ KeyLookup.lookup("\u06e2\u06e2\u06df");
    }

    public static String text() {
        if (ShortStringTelviVik.getCode() < 0) return "\u06e7\u06e5\u06e1";
        return null;
    }
}
