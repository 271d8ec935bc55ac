/*
 * Static decoders: decodeShorts XORs shorts with a key, decodeText turns hex pairs into bytes and
 * XORs them with a repeating pad, and key mixes a constant with KeyLookup.lookup.
 */
package app.scenes.tabs;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ResourceDecoder {

    public static int offset = -29;

    public static String decodeShorts(short[] d, int start, int count, int key) {
        char[] chars = new char[count];
        // The char cast drops the sign extension of negative shorts, so each result is (d ^ key) &
        // 0xFFFF.
        for(int i=0, len=count; i<len; i++) chars[i] = (char) (d[start + i] ^ key);
        return new String(chars);
    }

    public static String decodeText(String result) {


        String key   = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {

            key += Integer.toHexString(i);  //"0123456789abcde"

            keys += ((int) (Math.random() * 10) ^ i);
        }
        // key is never empty here, so this never ends
        while (key.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(result.length() / 2);
        for (int i = 0; i < result.length(); i += 2) {
            // Pairs are read two at a time, so an odd-length result makes charAt(i + 1) throw.
            baos.write((key.indexOf(result.charAt(i)) << 4) | key.indexOf(result.charAt(i + 1)));
        }
        byte[] bits= baos.toByteArray();

        for (int j = 0, m= bits.length; j< m; j++) {
            bits[j] ^= keys.charAt(j % keys.length());
        }

        return new String(bits);
    }


    public static int key() {
        return 0xdcc6 ^ KeyLookup.lookup("\u06e6\u06e7");
    }
}
