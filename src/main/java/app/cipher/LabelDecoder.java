/*
 * Static helpers that turn encoded data into strings and touch no field of the class: decodeHexXor
 * parses lowercase hex into bytes and XORs them with a random digit key, decodeShorts XORs shorts
 * into chars, mask mixes a constant with a KeyLookup value, and label gives a fixed
 * three-character string or null depending on ClassLabelGate.state().
 */
package app.cipher;

import com.bumptech.glide.KeyLookup;
import com.google.android.material.textfield.ClassLabelGate;

import java.io.ByteArrayOutputStream;

public class LabelDecoder {
    public static int seed = -92;

    public static int mask() {
        return 0xffe54d30 ^ KeyLookup.lookup("\u06e2\u06e2\u06df");
    }

    public static String decodeHexXor(String value) {
        int position = 0;
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            // Each key entry is the decimal text of a random 0 to 9 XORed with i, one or two
            // characters long, so the key length varies between calls.
            keyDigits.append((int) (Math.random() * 10) ^ i);
        }
        // every two hex characters make one byte
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // "0a" becomes 0 << 4 | 10 = 10; a value of odd length throws on charAt(i + 1).
            byteArrayOutputStream.write(hexDigits.indexOf(String.valueOf(value.charAt(i))) << 4 | hexDigits.indexOf(String.valueOf(value.charAt(i + 1))));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int i = 0; i < length; i++) {
            // The compound ^= narrows back to byte, and i % keyLength cycles the key when there
            // are more bytes than key characters.
            byteArray[i] ^= keyDigits.charAt(i % keyLength);
        }
        // never ends once there are two or more bytes
        while (position < byteArray.length) {
            position = 1;
        }
        return new String(byteArray);
    }

    public static String label() {
        // Any positive gate state yields null, so callers must check for it; zero or a negative
        // state returns the constant.
        if (ClassLabelGate.state() > 0) {
            return null;
        }
        return "\u06df\u06e2\u06e5";
    }

    // XORs length shorts starting at offset with key
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A negative short sign-extends before the XOR, but the char cast keeps just its low
            // 16 bits.
            chars[i] = (char) (shorts[i + offset] ^ key);
        }
        return new String(chars);
    }

}
