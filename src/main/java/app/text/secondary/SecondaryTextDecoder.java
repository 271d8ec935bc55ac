/*
 * Static helpers that decode text: a mask from KeyLookup, a keyed XOR over shorts, and a hex
 * decoder whose bytes are XORed with a random decimal key stream. No state is shared between them.
 */
package app.text.secondary;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex → bytea → titkosítás dekódolás (secondary változat).
 */
public class SecondaryTextDecoder {
    public static int salt = 57;

    /**
     * XORs a fixed constant with the int that KeyLookup.lookup returns for a three-character key.
     */
    public static int computeMask() {
        return 0x1abdfd ^ KeyLookup.lookup("\u06e5\u06e0\u06e2");
    }

    public static String xorToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) { chars[i] = (char) (data[offset + i] ^ key); }
        return new String(chars);
    }

    public static String decodeText(String hexData) {
        String baseHex = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) { baseHex += Integer.toHexString(i); keyStream += (int) (Math.random() * 10) ^ i; }
        ByteArrayOutputStream os = new ByteArrayOutputStream(hexData.length()/2);
        for (int i = 0; i < hexData.length(); i+=2) {
            os.write((baseHex.indexOf(hexData.charAt(i)) << 4) | baseHex.indexOf(hexData.charAt(i+1)));
        }
        byte[] raw = os.toByteArray();
        int keyLen = keyStream.length();
        // Byte i is XORed with the character code of key character i mod keyLen, so a '7' flips
        // the byte by 0x37. keyLen is at least 15, so the modulus never divides by zero.
        for (int i = 0, len = raw.length; i < len; i++) { raw[i] ^= (byte) keyStream.charAt(i % keyLen); }
        // spins forever once raw holds two or more bytes
        for (int i = 0; i < raw.length; i = "".length() + 1) ;
        return new String(raw);
    }
}
