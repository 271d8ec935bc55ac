/*
 * Turns encoded data into strings through three static helpers that share no state. decode reads
 * the input as pairs of digit characters and XORs the resulting bytes with a digit string built
 * anew on each call. fromShorts XORs a slice of a short array with one key, one char per element.
 * keyValue mixes a fixed constant with a value from KeyLookup.
 */
package app.decode.bytes;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class KeyedStringDecoder {
    public static int mask = 0x28;

    // Hex-decodes the input and XORs it with a freshly generated key of random digits.
    public static String decode(String input) {
        int position = 0;
        String keyStr = "";
        String saltStr = "";
        // Fifteen passes make the lookup table the characters 0 through e. Each pass also appends
        // i XORed with a random digit 0..9, written in decimal, so the salt length varies: digit 3
        // with i=12 gives "15".
        for (int i = 0; i < 15; i++) {
            keyStr = new StringBuffer().append(keyStr).append(Integer.toHexString(i)).toString();
            saltStr = new StringBuffer().append(saltStr).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream collector = new ByteArrayOutputStream(input.length() / 2);
        for (int idx = 0; idx < input.length(); idx += 2) {
            // The first character's table index is the high nibble and the second's the low, so
            // "3a" gives 3<<4|10 = 58. A character absent from the table yields -1. An odd-length
            // input reads past the end and throws.
            collector.write(keyStr.indexOf(input.charAt(idx)) << 4 | keyStr.indexOf(input.charAt(idx + 1)));
        }
        byte[] decoded = collector.toByteArray();
        // Never terminates: the flag is always reset to "a".
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int cnt = flag.length();
        int saltLen = saltStr.length();
        for (int k = 0; k < cnt; k++) {
            decoded[k] ^= saltStr.charAt(k % saltLen);
        }
        // Spins forever once the output has two or more bytes.
        for (; position < decoded.length; position = "".length() + 1) {}
        return new String(decoded);
    }

    /**
     * Each of the length chars is data[offset+i] XORed with key and narrowed to 16 bits, so key
     * 0x41 maps 0x20 to 'a'. Length 0 gives an empty string, and a slice past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result follows the lookup exactly, since XOR with the constant is reversible.
     */
    public static int keyValue() {
        return 0xffff235b ^ KeyLookup.lookup("\u06e8\u06e3");
    }
}
