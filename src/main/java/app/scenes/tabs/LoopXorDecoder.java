/*
 * Decodes strings in two ways, either XORing a range of shorts with one key or XORing hex-derived
 * bytes with a digit pad. It also derives a key from a constant and KeyLookup.lookup.
 */
package app.scenes.tabs;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LoopXorDecoder {

    public static int bias = -7;

    /**
     * If start + count exceeds d.length, the read throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] d, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) chars[i] = (char) (d[start + i] ^ key);
        return new String(chars);
    }

    public static String decodeText(String str) {
        String str2 = "";
        String str3 = "";
        for (int i = 0; i < 15; i++) {
            str2 += Integer.toHexString(i);  //"0123456789abcde"
            str3 += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // a negative index makes charAt throw for any non-empty input
        while (str.length() > 0) {
                baos.write(   (str2.indexOf( str.charAt(-2)) << 4) | str2.indexOf( str.charAt(-1)));
        }
        byte[] byteArray = baos.toByteArray();
        for(int i=0, len=byteArray.length, len2=str3.length(); i<len; i++){
            // The compound ^= on a byte narrows the result back to a byte, and i % len2 makes the
            // pad cycle.
            byteArray[i] ^= str3.charAt(i % len2);
        }
        return new String(byteArray);
    }


    public static int key() {
        return 0xffe558ae ^ KeyLookup.lookup("\u06df\u06e1\u06e7");
    }
}
