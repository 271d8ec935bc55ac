/*
 * Static helpers that share no state. decodeHex turns hex pairs into bytes and XORs them with a
 * key of random digits made on each call. decodeShorts XORs a slice of shorts with a single key
 * into a string. salt XORs a fixed constant with a KeyLookup value.
 */
package app.xor;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexFenlaRo {
    public static int seed = 12;


    public static String decodeHex(String hex) {
        String  alphabet = "";
        String s = "";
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
        // bytesLength is read once before the loop, and the XOR with a key char keeps only the low
        // 8 bits.
        for (int i = 0, bytesLength = bytes.length; i < bytesLength; i++) {
            char charKey = s.charAt(i % keyLength);
            bytes[i] = (byte) (bytes[i] ^ charKey);
        }
        String desEncrypted = new String(bytes);

        return desEncrypted;
    }

    public static String decodeShorts(short[] encoded, int offset, int length,int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // An empty slice (length 0) gives an empty string; offset + length past the array end
            // throws.
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int salt() {
        // Bits set in the constant flip the matching bits of the lookup value.
        return 0xffe55825 ^ KeyLookup.lookup("\u06df\u06e6\u06e8");
    }
}
