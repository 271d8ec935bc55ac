/*
 * Static helpers that touch no field of the class: decodeText parses lowercase hex pairs and XORs
 * the bytes with a random digit key, decodeShorts XORs shorts into chars, mask mixes a constant
 * with a KeyLookup value, and unwrap returns a Dispatcher's value() or null depending on
 * UnwrapGate.state().
 */
package app.decode5;

import androidx.constraintlayout.helper.widget.UnwrapGate;

import com.bumptech.glide.KeyLookup;

import app.decode.second.Dispatcher;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 69;

    public static String decodeText(String value) {
        int position = 0;
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            // A random 0 to 9 XORed with i can reach 15, so each step appends one or two key
            // characters.
            keyDigits.append((int) (Math.random() * 10) ^ i);
        }
        // the digit buffer is never empty here, so this loop never ends
        while (hexDigits.length() > 0) {
        }
        // every two hex characters make one byte
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // "7b" gives 7 << 4 | 11 = 123, which write stores as its low 8 bits.
            byteArrayOutputStream.write(hexDigits.indexOf(String.valueOf(value.charAt(i))) << 4 | hexDigits.indexOf(String.valueOf(value.charAt(i + 1))));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        while (position < length) {
            // The key index wraps by position % keyLength, and ^= narrows each result back to
            // byte.
            byteArray[position] ^= keyDigits.charAt(position % keyLength);
            position++;
        }
        return new String(byteArray);
    }

    public static int mask() {
        return 0x1abdde ^ KeyLookup.lookup("\u06e5\u06e1\u06e4");
    }

    public static Object unwrap(Object value) {
        // A zero or positive gate state casts and unwraps; a negative one returns null, so callers
        // must handle null.
        if (UnwrapGate.state() >= 0) {
            // A value that is not a Dispatcher throws ClassCastException, and a null value throws
            // NullPointerException.
            return ((Dispatcher) value).value();
        }
        return null;
    }

    // XORs length shorts starting at offset with key
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits survive the cast, so key 65601 acts like key 65 here.
            chars[i] = (char) (shorts[i + offset] ^ key);
        }
        return new String(chars);
    }

}
