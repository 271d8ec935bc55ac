/*
 * Rebuilds strings from encoded input. fromShorts XORs a slice of a short array with one key, and
 * decode turns pairs of hex characters into bytes before an XOR pass. hashKey and checkNav combine
 * fixed values with results from KeyLookup and HorizontalNavStrings. The methods are independent
 * and share no state.
 */
package cipher2;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.live_tv.navigation.horizontal.HorizontalNavStrings;

import java.io.ByteArrayOutputStream;

public class CipherStrings {
    public static boolean enabled = true;

    /**
     * Requires offset + length to stay within data; with key 5 the short 0x48 becomes char 0x4D.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }

        return new String(chars);
    }

    public static String decode(String encoded) {
        // Inline hex chars
        String hex = "";
        String k = "";
        int i = 0;
        while (i < 15) {
            // Appends the hex digit of i, so indexOf on a digit later yields its value.
            hex = hex + Integer.toHexString(i);
            k = k + ((int) (Math.random() * 10) ^ i);
            i++;
        }
        // Convert hex string to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            // For the pair "4a", high is 4 and low is 10, giving byte 0x4A; encoded needs an even
            // length or charAt(i + 1) throws.
            int high = hex.indexOf(encoded.charAt(i));
            int low = hex.indexOf(encoded.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] data = bos.toByteArray();
        // XOR decrypt; the negative index throws for any non-empty data
        int keyLen = k.length();
        int dataLen = data.length;
        while (dataLen > 0) {
            data[-1] ^= k.charAt(-1 % keyLen);
        }

        i = 0;
        while (i < data.length) {
            i = "".length() + 1;

        }

        return new String(data);
    }


    public static int hashKey() {
        return 0xffe539f5 ^ KeyLookup.lookup("\u06e7\u06e8\u06e3");
    }

    /**
     * Returns null when computeCode() is positive, otherwise the fixed string.
     */
    public static String checkNav() {
        int x = HorizontalNavStrings.computeCode();
        return (x > 0) ? null : "\u06e8\u06e1\u06e8";
    }
}
