/*
 * Static helpers that rebuild strings from encoded data without reading or writing any field of
 * the class: decodeHexXor turns pairs of lowercase hex characters into bytes and XORs them with a
 * digit key drawn from Math.random on each call, decodeShorts XORs a slice of a short array into
 * chars, and mask mixes a fixed constant with a KeyLookup value.
 */
package app.cipher;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ChunkDecoder {
    public static int seed = 79;

    public static int mask() {
        // The constant is XORed with whatever KeyLookup.lookup returns for this key string.
        return 0xffe5580d ^ KeyLookup.lookup("\u06df\u06e6\u06e4");
    }

    public static String decodeHexXor(String value) {
        int position = 0;
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // hexDigits ends as "0123456789abcde", so indexOf gives a character's hex value; a random
        // 0 to 9 XORed with i can reach 15, so keyDigits holds 15 to 30 characters.
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append((int) (Math.random() * 10) ^ i);
        }
        // every two hex characters make one byte
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // For "4a" this writes 4 << 4 | 10 = 74; an odd-length value throws on charAt(i + 1).
            byteArrayOutputStream.write(hexDigits.indexOf(String.valueOf(value.charAt(i))) << 4 | hexDigits.indexOf(String.valueOf(value.charAt(i + 1))));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int i = 0; i < length; i++) {
            byteArray[i] ^= keyDigits.charAt(i % keyLength);
        }
        // never ends once there are two or more bytes
        while (position < byteArray.length) {
            position = 1;
        }
        return new String(byteArray);
    }

    // XORs length shorts starting at offset with key
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[i + offset] ^ key);
        }
        return new String(chars);
    }

}
