/*
 * Mixes XOR string helpers with gated accessors. xorChars and decodeXorString rebuild text from
 * shorts or from hex pairs with a cycling digit key, and getKeyConstant masks a KeyLookup result.
 * getMarkerOrNull and createDispatcher return a value only when a static check on another class
 * passes, and otherwise return null. Callers therefore have to handle null from both gated
 * methods.
 */
package app.codec.stream;

import com.bumptech.glide.KeyLookup;
import com.revenuecat.purchases.common.caching.CacheGate;

import app.decode.second.Easing;
import app.decode.second.Dispatcher;

import java.io.ByteArrayOutputStream;

import app.text.legacy2.XorStringHelperFour;

public class CacheCodec {
    public static int seed = -67;

    // XORs each value with the key to rebuild the text.
    public static String xorChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Every output char comes from one input short, so the result length always equals
            // count.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyConstant() {
        // Returns the KeyLookup value for the fixed string XORed with the mask.
        return KeyLookup.lookup("\u06df\u06e6\u06df") ^ 0xffe55836;
    }

    public static String getMarkerOrNull() {
        // Returns the fixed string when XorStringHelperFour.key() is zero or more, and null when
        // it is negative.
        return XorStringHelperFour.key() >= 0 ? "\u06e7\u06e1\u06e5" : null;
    }

    public static String decodeXorString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int digit = 0; digit < 15; digit++) {
            // hexDigits gains one lowercase digit per pass, and key gains a random number that
            // differs on each call.
            hexDigits = new StringBuilder().append(hexDigits).append(Integer.toHexString(digit)).toString();
            key = new StringBuilder().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int position = 0; position < encoded.length(); position += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(position)) << 4) | hexDigits.indexOf(encoded.charAt(position + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int position = 0; position < length; position++) {
            // The key is applied cyclically across the decoded bytes.
            bytes[position] ^= key.charAt(position % keyLength);
        }
        // Never ends once two or more bytes were decoded.
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static Dispatcher createDispatcher(Object obj, int i) {
        // When CacheGate.state() is zero or more, obj must be an Easing or the cast throws
        // ClassCastException. A negative state returns null without touching obj.
        return CacheGate.state() >= 0 ? ((Easing) obj).createDispatcher(i) : null;
    }
}
