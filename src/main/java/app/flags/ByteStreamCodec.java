/*
 * Static decoders with no shared state. decodeHex reads hex pairs into bytes, XORs them with a
 * cycling key of random digits made during the call, and builds a string from the result with the
 * default charset. decodeShorts XORs each short of a slice with one key. salt XORs a fixed
 * constant with a value looked up through KeyLookup.
 */
package app.flags;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteStreamCodec {
    public static boolean enabled;

    public static int salt() {
        return 0xffe54549 ^ KeyLookup.lookup("\u06e4\u06e8\u06e7");
    }
    public static String decodeHex(String hex) {
        String  alphabet = "";
        String s = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int b = (int)(Math.random() * 10);
            s += (b ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Each step uses two characters, so "ff0" would throw on its last pair.
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();

        int count = bytes.length;
        int keyLength = s.length();
        // i % keyLength keeps the index inside s, which holds at least 15 characters, so keyLength
        // is never zero.
        for (int i = 0; i < count; i++) {
            char charKey = s.charAt(i % keyLength);
            bytes[i] = (byte) (bytes[i] ^ charKey);
        }
        // i sticks at 1, so this never ends for more than one byte
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        String desEncrypted = new String(bytes);

        return desEncrypted;
    }

    public static String decodeShorts(short[] encoded, int offset, int length,int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

}
