/*
 * Static helpers that rebuild strings without touching any field of the class: decodeShorts XORs a
 * slice of a short array with one key to make chars, decodeHexXor parses lowercase hex pairs into
 * bytes ahead of its key step, and mask XORs a fixed constant with a KeyLookup value.
 */
package app.cipher;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SegmentDecoder {
    public static int seed = -47;

    // XORs length shorts starting at offset with key
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Short 72 with key 1 gives 73, which is 'I'; a negative length throws
            // NegativeArraySizeException before the loop starts.
            chars[i] = (char) (shorts[i + offset] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String value) {
        int position = 0;
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            // hexDigits becomes "0123456789abcde", so indexOf gives a digit's value, while
            // keyDigits gets one or two decimal characters per step from a random 0 to 9 XORed
            // with i.
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append((int) (Math.random() * 10) ^ i);
        }
        // every two hex characters make one byte
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // "2d" becomes 2 << 4 | 13 = 45; charAt(i + 1) throws when value has odd length.
            byteArrayOutputStream.write(hexDigits.indexOf(String.valueOf(value.charAt(i))) << 4 | hexDigits.indexOf(String.valueOf(value.charAt(i + 1))));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String marker = "a";
        // marker is always set back to "a", so this loop never ends
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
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

    public static int mask() {
        // The constant is XORed with the lookup result for this key string, so the mask changes
        // only as KeyLookup.lookup does.
        return 0xffe557a4 ^ KeyLookup.lookup("\u06df\u06e8\u06e1");
    }

}
