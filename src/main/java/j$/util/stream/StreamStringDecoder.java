/*
 * Turns encoded input into strings or numbers through static methods with no shared state.
 * xorShorts maps each short of a slice to a char by XOR with one key. checkedString chooses
 * between a fixed string and null by the sign of TopFrameInfoAltStrings.computeCode. constantValue
 * masks a KeyLookup result with a fixed XOR constant. unscramble parses character pairs into
 * bytes, XORs bytes with a key of decimal digits and decodes them with the platform default
 * charset.
 */
package j$.util.stream;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.live_tv.top_frame.info.TopFrameInfoAltStrings;

import java.io.ByteArrayOutputStream;

public class StreamStringDecoder {
    public static boolean enabled = true;

    /**
     * Each short is XORed with key and cut to a char, so 0x41 with key 1 gives '@'. Throws unless
     * offset + length fits in chars.
     */
    public static String xorShorts(short[] chars, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Returns the fixed string only when checkValue is zero or more. Otherwise returns null, so
     * callers must handle null.
     */
    public static String checkedString() {
        if (TopFrameInfoAltStrings.computeCode() >= 0) {
            return "\u06e3\u06e3\u06e1";
        }
        return null;
    }

    public static int constantValue() {
        // XORing the result with the same mask gives back the lookup value.
        return 0xFFE5493B ^ KeyLookup.lookup("\u06e3\u06e4\u06e5");
    }

    public static String unscramble(String value) {
        int index = 0;
        String hexDigits = "";
        String keyString = "";
        for (int i = 0; i < 15; i++) {
            // Integer.toHexString gives lowercase digits, so hexDigits becomes 0123456789abcde and
            // each character's index is its value, such as 'c' at 12.
            hexDigits+=Integer.toHexString(i);
            keyString+=(i ^ (int)(10*Math.random()));
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(value.length()/2);
        for (int i = 0; i < value.length(); i+=2) {
            final int high = hexDigits.indexOf(value.charAt(i));
            final int low = hexDigits.indexOf(value.charAt(i+1));
            // Two digits make one byte: "3a" gives 3 << 4 | 10 = 58. An odd-length value throws at
            // the last charAt.
            final int combined = (high << 4) | low;
            bytes.write(combined);
        }
        final byte[] data = bytes.toByteArray();
        String marker = "a";
        // Never terminates.
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = keyString.length();
        for (int i = 0; i < length; i++) {
            // Key characters are cycled by i % keyLength, so with a 15-character key, byte 16
            // takes character 1.
            data[i] ^= keyString.charAt(i % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }
}
