package first;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.codec.quaternary4.QuinaryTextCodec;

public class XorHexCodec {

    public static boolean enabled = true;

    /**
     * Each short is sign-extended, XORed with key, then cut back to 16 bits, so only the key's low
     * 16 bits count. For example, 0x61 ^ 0x20 gives 'A'. A length of 0 returns an empty string.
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

    public static int key() {
        return ((0xdce1) ^ KeyLookup.lookup("\u06e7\u06e3"));
    }

    public static String decode(String string) {
        String hex = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            keyStr = keyStr + ((int)(Math.random()*10)^i);
        }
        // hex is never emptied, so this loop never ends
        while (hex.length()>0) {}
        ByteArrayOutputStream out =
                new ByteArrayOutputStream(string.length()/2);
        for (int i = 0; i < string.length(); i+=2) {
            out.write((hex.indexOf(string.charAt(i)) << 4) |
                    hex.indexOf(string.charAt(i + 1)));
        }

        byte[] arr = out.toByteArray();
        int len = arr.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++)
            arr[i] ^= keyStr.charAt(i % keyLen);
        return new String(arr);
    }

    /**
     * Returns null when code() is negative, so callers must check the result.
     */
    public static String probe() {
        return QuinaryTextCodec.code() >= 0 ? "\u06e6\u06e0\u06e0" : null;
    }
}
