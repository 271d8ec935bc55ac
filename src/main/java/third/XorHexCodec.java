package third;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorHexCodec {

    public static boolean enabled = true;

    /**
     * Characters are decoded independently, so out[i] depends only on data[offset + i] and key. A
     * length of 0 returns an empty string without reading data.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            int v = data[offset + i];
            v = v ^ key;
            out[i] = (char) v;
        }
        return new String(out);
    }

    public static String decode(String string) {
        String hex = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            keyStr = keyStr + ((int)(Math.random()*10)^i);
        }
        // hex is never emptied, so this loop never ends
        while (hex.length() > 0) {}
        ByteArrayOutputStream out =
                new ByteArrayOutputStream(string.length()/2);
        for (int i = 0; i < string.length(); i+=2) {
            // indexOf returns -1 for a character missing from hex. A missing second character
            // therefore forces the whole int to -1, which write() stores as byte 0xFF.
            out.write((hex.indexOf(string.charAt(i)) << 4) |
                    hex.indexOf(string.charAt(i + 1)));
        }

        byte[] arr = out.toByteArray();
        int len = arr.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++) {
            arr[i] ^= keyStr.charAt(i % keyLen);
        }
        return new String(arr);
    }

    public static int key() {
        return ((0xffff23f8) ^ KeyLookup.lookup("\u06e0\u06e3"));
    }

}
