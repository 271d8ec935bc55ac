/*
 * Static helpers that share no state. salt XORs a fixed constant with a KeyLookup value. decodeHex
 * parses hex pairs into bytes and XORs them with a repeating key of random decimal digits made in
 * the same call. decodeShorts gives one char per short, each XORed with the same key.
 */
package app.codec21;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class CharArrayCodec {
    public static int seed = 74;


    public static int salt() {
        return 0x1ac26c ^ KeyLookup.lookup("\u06e6\u06e6\u06e2");
    }
    public static String decodeHex(String hex) {
        String  alphabet = "";
        String s = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int b = (int)(Math.random() * 10);
            s += (b ^ i);
        }
        // alphabet is never empty here, so this loop never ends
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // indexOf gives -1 for any character outside the alphabet, and -1 shifted and ORed sets
        // the high bits, which write then cuts to the low 8.
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int keyLength = s.length();
        for (int i = 0, bytesLength = bytes.length; i < bytesLength; i++) {
            char charKey = s.charAt(i % keyLength);
            bytes[i] = (byte) (bytes[i] ^ charKey);
        }
        String desEncrypted = new String(bytes);

        return desEncrypted;
    }

    public static String decodeShorts(short[] encoded, int offset, int length,int key) {
        // A length of zero gives an empty string, and a negative length throws when the array is
        // created.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

}
