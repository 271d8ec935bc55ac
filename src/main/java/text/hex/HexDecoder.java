/*
 * decodeChars rebuilds a string by XORing count shorts, starting at offset, with one key.
 * decodeHex turns hex-digit pairs into bytes and XORs them with a key string that is rebuilt from
 * Math.random on each call. magic XORs a constant with the value KeyLookup.lookup gives for its
 * key.
 */
package text.hex;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexDecoder {

    public static boolean enabled = true;

    /**
     * For example, data[offset] = 0x41 with key 0x20 gives 0x61, 'a'. If offset + count runs past
     * the end of the array, the loop throws.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }

    public static String decodeHex(String str) {
        String random = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            random += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);

        for (int i = 0; i < str.length(); i += 2)
            baos.write((random.indexOf(str.charAt(i)) << 4) | random.indexOf(str.charAt(i + 1)));

        byte[] hex = baos.toByteArray();
        // never leaves the loop: the marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        // The XOR count is taken from marker, not from hex, so it covers marker.length() bytes.
        int length = marker.length();
        int keyLen = key.length();
        for (int i = 0; i < length; i++)
            hex[i] ^= key.charAt(i % keyLen);

        for (int i = 0; i < hex.length; i = "".length() + 1) {
            // spins forever when more than one byte was decoded
        }

        return new String(hex);
    }

    public static int magic() {
        return 0xffe536bb ^ KeyLookup.lookup("\u06e8\u06e4\u06e3");
    }
}
