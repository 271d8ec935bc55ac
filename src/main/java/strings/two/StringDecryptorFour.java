package strings.two;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.ui.views.HomeMenuItem;

import app.decode.check.ChecksumDecoder;

import java.io.ByteArrayOutputStream;

import ui.binding.MenuItemHolder;

public class StringDecryptorFour {
    public static int offset = -77;

    /**
     * XORs a constant with the value looked up for a fixed key.
     */
    public static int getKey() {
        // XORing the result with the same constant gives back the looked-up value.
        return 0xffe55515 ^ KeyLookup.lookup("\u06e0\u06df\u06e8");
    }

    /**
     * Returns the object's menu item when the check value is positive, else null.
     */
    public static HomeMenuItem toMenuItem(Object object) {
        HomeMenuItem item = null;

        // When the check is zero or less, object is never cast or read, so any argument, null
        // included, yields null.
        if (ChecksumDecoder.computeMask() > 0) {
            // Past the check, a non-MenuItemHolder throws ClassCastException and null throws
            // NullPointerException.
            MenuItemHolder viewBinding = (MenuItemHolder) object;
            item = viewBinding.menuItem;
        }

        return item;
    }

    /**
     * Decrypt an encrypted string using a hex alphabet and a randomly generated key.
     */
    public static String decryptString(String encrypted) {
        String alphabet = "";
        String keyRaw = "";

        // keyRaw holds only decimal digit chars, so every key byte lies between 0x30 and 0x39.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyRaw += noise ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);

        // Reads at negative indices, so any non-empty input throws
        while (encrypted.length() > 0) {
            int high = alphabet.indexOf(encrypted.charAt(-2));
            int low = alphabet.indexOf(encrypted.charAt(-1));
            baos.write((high << 4) | low);
        }

        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int keyLen = keyRaw.length();

        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyRaw.charAt(i % keyLen));
        }

        return new String(bytes);
    }

    /**
     * Decodes shorts into a char array using a known key.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of the XOR survive the char cast.
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }
}
