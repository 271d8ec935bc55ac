package app.tagged;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.HomeFragment;

import java.io.ByteArrayOutputStream;

import app.text.hex2.HexXorDecoder;

public class TaggedDecoder {
    public static int seed = -68;

    public static int mask() {
        return 0x1abac9 ^ KeyLookup.lookup("\u06e4\u06e6\u06e1");
    }

    /**
     * Gives the Keys ordinal map only while HexXorDecoder.key() is non-negative, and null
     * otherwise, so callers must handle null.
     */
    public static int[] switchMap() {
        if (HexXorDecoder.key() >= 0) {
            return HomeFragment.Keys.ordinalMap;
        }
        return null;
    }

    // XORs length shorts starting at offset with key
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        // offset + length must not pass shorts.length. With key 1, short 0x42 becomes 'C'.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[i + offset] ^ key);
        }
        return new String(chars);
    }

    /**
     * Parses hex pairs into bytes, XORs them with keyDigits characters, and builds the string with
     * the platform default charset.
     */
    public static String decodeHexXor(String value) {
        int position = 0;
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // Values run 0 to 15, so the key is 15 to 30 digit characters long.
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append((int) (Math.random() * 10) ^ i);
        }
        // every two hex characters make one byte
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        // The text must have an even length. For example, "1a" gives 1 << 4 | 10 = 26, and write
        // keeps the low 8 bits.
        for (int i = 0; i < value.length(); i += 2) {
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

}
