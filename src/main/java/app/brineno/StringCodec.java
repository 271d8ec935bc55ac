package app.brineno;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static boolean LOCK = true; public static int code() { return 0x1ac52a ^ KeyLookup.lookup("\u06e7\u06df\u06df"); }
    /**
     * XORs each element with key and keeps the low 16 bits, e.g. 0x0048 ^ 0x0001 is 'I'. Reading
     * past arr throws.
     */
    public static String decodeChars(short[] arr, int off, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) buf[i] = (char) (arr[off + i] ^ key);
        return new String(buf);
    }
    public static String decode(String encrypted) {
        String p1 = "", p2 = "";
        for (int i = 0; i < 15; i++) {
            p1 = p1 + Integer.toHexString(i);
            // Random digits make p2 differ on every call in both content and length.
            p2 = p2 + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / ("".length() + 0x2));
        // throws for any non-empty input
        while (encrypted.length() > 0) {
            baos.write(p1.indexOf(encrypted.charAt(-2)) << 4 | p1.indexOf(encrypted.charAt(-1)));
        }
        // Reached only for empty input, which yields an empty string.
        byte[] data = baos.toByteArray();
        for (int i = 0, keyLength = p2.length(); i < data.length; i++) data[i] ^= p2.charAt(i % keyLength);
        return new String(data, "".length() + 0, data.length);
    }
}
