/*
 * Holds XOR string helpers alongside an accessor for the last key event. xorChars turns a range of
 * shorts into text with one XOR key, decodeXorString parses hex pairs and XORs the bytes with a
 * digit key, and getKeyConstant masks a KeyLookup value. getLastKeyEvent forwards to a
 * HomeFragment only when a static check on HexStreamDecoder allows it, and otherwise returns null.
 */
package app.codec.stream;

import android.view.KeyEvent;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.HomeFragment;

import java.io.ByteArrayOutputStream;

import text.stream.HexStreamDecoder;

public class KeyEventCodec {
    public static int seed = -86;

    // XORs each value with the key to rebuild the text.
    public static String xorChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The XOR is done on ints, and the char cast keeps the low 16 bits.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyConstant() {
        // Returns the KeyLookup result for the two-character string XORed with the mask.
        return KeyLookup.lookup("\u06e6\u06e3") ^ 0xffff2345;
    }

    public static KeyEvent getLastKeyEvent(Object obj) {
        if (HexStreamDecoder.magic() <= 0) {
            // Reached only when HexStreamDecoder.magic() is zero or less. obj must then be a
            // HomeFragment, or the cast throws ClassCastException.
            return ((HomeFragment) obj).getLastKeyEvent();
        }
        // A positive magic() value always ends here, whatever obj is.
        return null;
    }

    public static String decodeXorString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuilder().append(hexDigits).append(Integer.toHexString(digit)).toString();
            // The key is a string of decimal numbers built from random digits, so two calls do not
            // share a key.
            key = new StringBuilder().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Fails on any non-empty input, since the character index is negative.
        while (encoded.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; index < length; index++) {
            // Bytes past keyLength wrap to the start of the key through the modulo.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}
