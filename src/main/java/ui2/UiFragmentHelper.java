package ui2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.KeyLookup;

import gate.GateSource;

import java.io.ByteArrayOutputStream;

public class UiFragmentHelper {

    public static int flags() {
        return 0xffe5399d ^ KeyLookup.lookup("\u06e7\u06e7\u06e2");
    }

    /**
     * Each char is src[start + i] ^ mask, keeping the low 16 bits.
     */
    public static String charsFromShorts(short[] src, int start, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[start + i] ^ mask);
        }
        return new String(out);
    }

    /**
     * Returns null whenever GateSource.gateValue() is positive. Otherwise fragManager must be a
     * FragmentManager, or the cast throws ClassCastException.
     */
    public static Fragment fragmentAt(Object fragManager, int position) {

        if (GateSource.gateValue() > 0) {
            return null;
        }

        // position is passed through unchecked.
        return ((FragmentManager) fragManager).findFragmentById(position);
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
            // Each pair decodes high nibble then low: "4a" gives (4 << 4) | 10 = 74.
            out.write((numbers.indexOf(hexData.charAt(i)) << 4) | (numbers.indexOf(hexData.charAt(i + 1))));
        }

        byte[] bytes = out.toByteArray();

        int length = bytes.length;
        int lettersCount = letters.length();
        for (int i = 0; i < length; i++) {
            // The key repeats every lettersCount bytes, and ^= narrows the result back to byte.
            bytes[i] ^= letters.charAt(i % lettersCount);
        }

        // i is reset to 1 each step, so this does not end for two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int delta = -22;
}
