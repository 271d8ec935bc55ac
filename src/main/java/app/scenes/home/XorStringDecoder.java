/*
 * Static string helpers with no shared state: decodeShorts XORs a range of shorts with one key,
 * key combines a fixed constant with KeyLookup.lookup, and decodeText maps hex pairs to bytes and
 * XORs them with a digit pad.
 */
package app.scenes.home;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int bias = -93;

    public static String decodeShorts(short[] d, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) chars[i] = (char) (d[start + i] ^ key);
        return new String(chars);
    }

    public static int key() {
        // XOR with the constant is its own inverse, so a given lookup result always yields the
        // same key.
        return 0x1abe80 ^ KeyLookup.lookup("\u06e5\u06e8\u06e7");
    }

    public static String decodeText(String str) {
        int i = 0;
        String str2 = "";
        String str3 = "";
        for (int j = 0; j < 15; j++) {
            str2 = str2 + Integer.toHexString(j);
            str3 = str3 + ((int) (Math.random() * 10.0d) ^ j);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // a negative index makes charAt throw for any non-empty input
        while (str.length() > 0) {
            byteArrayOutputStream.write((str2.indexOf(str.charAt(-2)) << 4) | str2.indexOf(str.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = str3.length();
        for (; i < length; i++) {
            // The pad repeats: byte i uses pad character i mod the pad length.
            byteArray[i] = (byte) (byteArray[i] ^ str3.charAt(i % length2));
        }
        return new String(byteArray);
    }
}
