/*
 * Static helpers that produce strings and ints from encoded input. decodeHex turns pairs of hex
 * characters into bytes and XORs each byte with a key made fresh on every call from random digits.
 * decodeShorts XORs a slice of a short array with one int key. salt and optionalTag combine a
 * fixed constant or a sign test with values from other classes. The methods share no state, so
 * they can be called in any order.
 */
package app.bytes3;

import app.strings.quaternary.QuaternaryStringCodec;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexByteCodec {
    public static int seed = 99;

    public static String decodeHex(String hex) {
        String  alphabet = "";
        String s = "";
        // alphabet ends as the 15 characters "0123456789abcde"; s gets the decimal text of b ^ i
        // for each i, e.g. b=3, i=5 appends "6", and b=9, i=6 appends "15", so s is 15 to 30
        // characters long.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int b = (int)(Math.random() * 10);
            s += (b ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // charAt(-2) throws for any non-empty input
        while(hex.length() > 0) {
            baos.write((alphabet.indexOf(hex.charAt(-2)) << 4 | alphabet.indexOf(hex.charAt(-1))));
        }
        byte[] bytes = baos.toByteArray();
        int keyLength = s.length();
        // The key repeats over the bytes: with a 20-character key, byte 17 uses s.charAt(17) and
        // byte 23 uses s.charAt(3).
        for (int i = 0, bytesLength = bytes.length; i < bytesLength; i++) {
            char charKey = s.charAt(i % keyLength);
            bytes[i] = (byte) (bytes[i] ^ charKey);
        }
        // The bytes are turned into text with the platform's default charset.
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

    public static int salt() {
        // Each bit set in the constant flips the same bit of the lookup result.
        return 0x1ab29c ^ KeyLookup.lookup("\u06e2\u06e2\u06df");
    }
    /**
     * Returns the tag only when QuaternaryStringCodec.constant() is zero or more, and null otherwise.
     * This test runs the other way from the negative checks in other codecs.
     */
    public static String optionalTag() {
        if (QuaternaryStringCodec.constant() >= 0) {
            return "\u06e0\u06e4";
        }
        return null;
    }

}
