/*
 * Turns encoded data back into text in two ways. decodeChars XORs each short in a slice with one
 * int key. decodeHex reads pairs of hex digits into bytes and XORs them with a string of digits
 * built from Math.random on each call. magic XORs a fixed constant with the int that
 * KeyLookup.lookup returns for its key.
 */
package text.bytes;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteHexDecoder {

    public static int counter = -1;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }

    public static String decodeHex(String str) {
        String random = "";
        String key = "";
        // The alphabet is built from toHexString of 0 to 14, "0" to "e", so each digit's index
        // equals its value. Each key piece is a random 0 to 9 XOR i, written in decimal.
        for (int i = 0; i < 15; i++) {
            random += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);

        for (int i = 0; i < str.length(); i += 2)
            baos.write((random.indexOf(str.charAt(i)) << 4) | random.indexOf(str.charAt(i + 1)));

        byte[] hex = baos.toByteArray();
        int length = hex.length;
        int keyLen = key.length();
        for (int i = 0; i < length; i++)
            hex[i] ^= key.charAt(i % keyLen);

        for (int i = 0; i < hex.length; i = "".length() + 1) {
            // spins forever when more than one byte was decoded
        }

        return new String(hex);
    }

    public static int magic() {
        return 0x1aa729 ^ KeyLookup.lookup("\u06df\u06e2\u06e8");
    }
}
