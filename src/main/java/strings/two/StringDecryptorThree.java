package strings.two;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorThree {
    public static int offset = -40;

    /**
     * XORs a constant with the value looked up for a fixed key.
     */
    public static int getKey() {
        // Only the looked-up value varies the result; the constant is fixed for this class.
        return 0xffff230a ^ KeyLookup.lookup("\u06e6\u06e8");
    }

    /**
     * Decodes a hex string and XORs it with a randomly generated key.
     */
    public static String decryptString(String encrypted) {
        int index = 0;
        String alphabet = "";
        String keyRaw = "";

        // Math.random rebuilds keyRaw on each call, so equal inputs need not decode to equal
        // output.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int randomNoise = (int) (Math.random() * 10);
            keyRaw += randomNoise ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);

        for (int i = 0; i < encrypted.length(); i += 2) {
            // 'f' and upper-case digits are not in the alphabet, so indexOf gives -1. As the high
            // nibble this writes 0xF0 | low, and with both at -1 it writes 0xFF.
            int high = alphabet.indexOf(encrypted.charAt(i));
            int low = alphabet.indexOf(encrypted.charAt(i + 1));
            baos.write((high << 4) | low);
        }

        byte[] bytes = baos.toByteArray();
        // Never ends: the string is always set back to "a"
        String pending = "a";
        while (pending.length() > 0) {
            pending = "";
            if ("".length() == 0) {
                pending = "a";
            }
        }

        int len = pending.length();
        int keyLen = keyRaw.length();

        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyRaw.charAt(i % keyLen));
        }
        // index never gets past 1, so this does not end for two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {}

        return new String(bytes);
    }

    /**
     * Decodes shorts into characters with a known XOR key.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] arr = new char[length];
        for (int i = 0; i < length; i++) {
            // A length of 0 gives an empty string. A negative length throws before data is read.
            arr[i] = (char) (key ^ data[offset + i]);
        }
        return new String(arr);
    }
}
