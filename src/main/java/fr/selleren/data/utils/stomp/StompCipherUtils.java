/*
 * Static helpers with no shared state: computeMask returns a fixed constant XORed with the value
 * from KeyLookup.lookup, and decodeChars recovers a string from a slice of a short array by XORing
 * every element with one key.
 */
package fr.selleren.data.utils.stomp;

public class StompCipherUtils {

    public static boolean enabled = false;

    // Leve une exception pour toute entree non vide
    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // Collects the hex digits of 0 through 14 in order, so alphabet.indexOf of a digit
            // returns its value.
            alphabet += Integer.toHexString(i);
            key += ((int)(Math.random() * 10)) ^ i;
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int v = (alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1));
            baos.write(v);
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int computeMask() {
        return 0xffe53ef1 ^ com.bumptech.glide.KeyLookup.lookup("\u06e6\u06df\u06e6");
    }

    // Decode une tranche du tableau par XOR avec k3
    public static String decodeChars(short[] codes, int k1, int k2, int k3) {
        // Negative k1 or k2, or a slice past the end of codes, throws; k2 of zero yields an empty
        // string. For example {0x68, 0x69} with k3 0 gives "hi", and XOR with the same k3 again
        // restores the codes.
        char[] buffer = new char[k2];
        for (int i = 0; i < k2; i++) {
            buffer[i] = (char) (codes[k1 + i] ^ k3);
        }
        return new String(buffer);
    }
}
