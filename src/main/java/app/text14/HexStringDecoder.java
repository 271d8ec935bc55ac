/*
 * Groups independent helpers: decodeShorts XORs shorts with a given key, decodeString parses hex
 * digit pairs into bytes, and getKey XORs a constant with a KeyLookup value. These methods do not
 * read the enabled flag.
 */
package app.text14;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static boolean enabled = true;

    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String input) {
        int step = 0;
        String xorKey = "";
        String indexMap = "";
        // indexMap becomes the digits 0 through e, so a character's position in it is its hex
        // value. xorKey gets fifteen decimal numbers, each i XORed with a random 0 to 9, so it
        // changes on every call.
        for (int i = 0; i < 15; i++) {
            indexMap += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int j = 0; j < input.length(); j += 2) {
            int i1 = indexMap.indexOf(input.charAt(j)) << 4;
            i1 |= indexMap.indexOf(input.charAt(j + 1));
            bos.write(i1);
        }
        byte[] data = bos.toByteArray();
        String hexChars = "a";
        // This loop never ends.
        while (hexChars.length() > 0) {
            hexChars = "";
            if ("".length() == 0) {
                hexChars += "a";
            }
        }
        int l = hexChars.length();
        int k = xorKey.length();
        for (int j = 0; j < l; j++) {
            data[j] ^= xorKey.charAt(j % k);
        }
        for (; step < data.length; step = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getKey() {
        return 0x1abe4b ^ KeyLookup.lookup("\u06e5\u06e5\u06e4");
    }
}
