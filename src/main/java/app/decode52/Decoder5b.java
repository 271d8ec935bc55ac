/*
 * Holds a hex-and-XOR text decoder and helpers gated on outside values. decodeHexXor turns hex
 * pairs into bytes and XORs each byte with a random digit key. decodeShorts XORs shorts with one
 * int. me() and append() act only when another class's code value has the required sign, and
 * otherwise return null.
 */
package app.decode52;

import com.bumptech.glide.KeyLookup;

import fr.selleren.domain.resolvers.ResolverStringDecoder;

import java.io.ByteArrayOutputStream;

import app.text.xor2.BufferedStringDecoder;

import app.codec25.Marker;

public class Decoder5b {

    /**
     * Callers get null whenever ResolverStringDecoder.computeMask() is zero or positive.
     */
    public static Marker me() {
        if (ResolverStringDecoder.computeMask() < 0) return Marker.INSTANCE;

        return null;
    }

    public static String decodeHexXor(String a) {
        String hex = "";
        String key = "";
        for (int i=0; i<15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int)(10*Math.random()));
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(a.length() / 2);
        // throws for any non-empty input: negative indexes are out of bounds
        while (a.length() > 0) {

            b.write((hex.indexOf(a.charAt(-2)) << 4|(hex.indexOf(a.charAt(-1)))));
        }
        byte[] c = b.toByteArray();
        int l = c.length;
        int keyLength = key.length();
        // Key chars are 0x30 to 0x39, so byte 0x41 XOR '7' (0x37) gives 0x76; i % keyLength wraps
        // the key.
        for (int i = 0; i < l; i++) {
            c[i] = (byte) (c[i] ^ key.charAt(i % keyLength));
        }

        // new String decodes the bytes with the platform default charset.
        return new String(c);
    }

    public static String decodeShorts(short[] a, int i, int l, int k) {
        char[] b = new char[l];
        for (int j = 0; j<l; j++) {
            b[j] = (char) (a[i+j] ^ k);
        }
        return new String(b);
    }

    public static int delay = -11;

    public static StringBuilder append(Object builder, Object text) {
        // builder must be a StringBuilder and text a String, or the casts throw
        // ClassCastException. When the code is negative, nothing is appended and null is returned.
        if (BufferedStringDecoder.code() >= 0) return ((StringBuilder) builder).append((String) text);
        else return null;
    }

    public static int code() {
        // The constant's top bit is set, so the result's sign is the opposite of the lookup's.
        return 0xffe550a0 ^ KeyLookup.lookup("\u06e1\u06e5\u06e4");
    }
}
