package home;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.HomeFragment;

import app.text8.BufferTextDecoder;

import java.io.ByteArrayOutputStream;

public class HomeHelper {

    public static int margin = -15;

    public static int hash() {
        return 0xdcd9 ^ KeyLookup.lookup("\u06e7\u06e6");
    }

    /**
     * Returns null unless BufferTextDecoder.auxKey() is positive. A non-HomeFragment argument
     * throws ClassCastException.
     */
    public static ViewModel viewModelOf(Object fragment) {
        if (BufferTextDecoder.auxKey() <= 0) {
            return null;
        }
        // The activity's view model, made on first use.
        return ((HomeFragment) fragment).getViewModel();
    }

    public static String decodeXorHex(String hexData) {
        String numbers = "", letters = "";
        for (int i = 0; i < 15; i++) {
            // Hex symbols
            numbers += Integer.toHexString(i);
            // Random symbols
            letters += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hexData.length() / 2);
        // Decode hex pairs
        for (int i = 0; i < hexData.length(); i += 2) {
            // Each pair forms one byte with high nibble first: "4a" gives (4 << 4) | 10 = 74. An
            // odd length throws on charAt(i + 1).
            out.write((numbers.indexOf(hexData.charAt(i)) << 4) | (numbers.indexOf(hexData.charAt(i + 1))));
        }

        byte[] bytes = out.toByteArray();

        int length = bytes.length;
        int lettersCount = letters.length();
        // Negative index: throws for any non-empty result
        while (length > 0) {
            bytes[-1] ^= letters.charAt(-1 % lettersCount);
        }

        // i is reset to 1 each step, so this does not end for two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * Each char is src[start + i] ^ mask, keeping the low 16 bits. start + len must not pass
     * src.length.
     */
    public static String charsFromShorts(short[] src, int start, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[start + i] ^ mask);
        }
        return new String(out);
    }
}
