package app.text17;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringHelper {

    // Constant mixed with a value looked up by key
    public static int key() {
        return KeyLookup
                .lookup("\u06e0\u06df\u06e6") ^ 0x001AAAE0;
    }

    public static int seed = -76;


    public static String decodeString(String encoded) {
        int index = 0;

        String hex = "";
        String key = "";
        // Integer.toHexString gives one digit for each x from 0 to 14, so hex becomes
        // "0123456789abcde".
        for (int x = 0; x < 15; x++) {
            hex = hex + Integer.toHexString(x);

            key = key + ((int) (Math.random() * 10) ^ x);
        }

        // Two input characters form one byte, so the buffer starts at half the input length.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // The first character of each pair is the high nibble: "4a" gives 4 << 4 | 10 = 74. An odd
        // length makes charAt(i + 1) throw.
        for (int i = 0; i < encoded.length(); i += 2)
            bos.write(hex.indexOf(encoded.charAt(i)) << 4 | hex.indexOf(encoded.charAt(i + 1)));
        byte[] bytes = bos.toByteArray();

        // never exits: the marker is always set back to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        for (int i = 0, n = marker.length(), c = key.length(); i < n; i++)
            bytes[i] ^= key.charAt(i % c);
        // never exits when there are two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }


    public static String decodeShorts(short[] codes, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // get short, XOR with key, convert to char
            chars[i] = (char)(codes[offset + i] ^ key);
        }
        return new String(chars);
    }
}
