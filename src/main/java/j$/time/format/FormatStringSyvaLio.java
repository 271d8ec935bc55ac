package j$.time.format;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FormatStringSyvaLio {

    public static boolean enabled = false;

    public static int getKey() {
        return 0xffe53688 ^ KeyLookup.lookup("\u06e8\u06e2\u06e8");
    }

    /**
     * XOR with the same key reverses itself: encoding 'A' with key 5 and decoding with key 5 gives
     * 'A' again. Requires offset + length <= source.length.
     */
    public static String decodeChars(short[] source, int offset,
            int length, int key) {

        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (source[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeHexString(String hex) {
        int index = 0;
        String key = "";
        String base = "";
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            // The key is rebuilt from Math.random on every call, and its length varies between 15
            // and 30 characters.
            key += ((int)(Math.random() * 10)) ^ i;
        }

        // Capacity is one byte per hex pair, so "4a1f" sizes the buffer for 2 bytes.
        ByteArrayOutputStream bos =
                new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            String substr = hex.substring(i, i + 2);
            // Each pair packs into one byte: "4a" gives 4 << 4 | 10 = 0x4a.
            int hi = base.indexOf(substr.charAt(0)) << 4;
            int lo = base.indexOf(substr.charAt(1));
            bos.write(hi | lo);
        }

        byte[] bytes = bos.toByteArray();
        // Never exits: the marker is reset to "a" on every pass.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int k = key.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= key.charAt(i % k);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }
}
