/*
 * Turns pairs of hex digits into bytes and XORs them with a digit string made from Math.random.
 * decodeShorts XORs a slice of shorts with a key passed in, and code() XORs a constant with a
 * KeyLookup value.
 */
package app.strings.delayed;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class DelayedStringDecoder {

    public static int key = -62;

    public static String decode(String raw) {
        String charmap = "";
        String keymap = "";
        for (int i = 0; i < 15; i++){
            charmap += Integer.toHexString(i);
            // Each term is a random digit 0 to 9 XORed with i and appended in decimal, so keymap
            // is 15 to 30 digits long and changes on every call.
            keymap += (int)(Math.random() * 10) ^ i;
        }

        int keylen = keymap.length();
        while (charmap.length() > 0) {
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream(raw.length()/2);
        for (int i = 0; i < raw.length(); i += 2) {
            int high = charmap.indexOf(raw.charAt(i));
            int low = charmap.indexOf(raw.charAt(i + 1));
            // The pair "4a" gives high 4 and low 10, so 0x4a (74) is written.
            data.write((high << 4) | low);
        }
        byte[] decoded = data.toByteArray();

        int len = decoded.length;
        for (int i = 0; i < len; i++) {
            // Each byte is XORed with a digit's character code, 48 to 57, and keymap repeats every
            // keylen bytes.
            decoded[i] ^= keymap.charAt(i % keylen);
        }
        return new String(decoded);
    }

    // XORs each element of the slice with the key.
    public static String decodeShorts(short[] buffer, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buffer[off + i] ^ key);
        }
        return new String(chars);
    }

    // XORs a fixed constant with the value looked up for this class.
    public static int code() { return 0xffe54d0f ^ KeyLookup.lookup("\u06e2\u06e2\u06e2"); }

}
