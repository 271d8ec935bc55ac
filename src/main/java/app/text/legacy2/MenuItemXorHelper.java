package app.text.legacy2;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.ui.views.HomeMenuItem;

import java.io.ByteArrayOutputStream;

import app.crypt.four.XorStringsNine;

import ui.binding.MenuItemHolder;

public class MenuItemXorHelper {

    // Constant mixed with a value looked up by key
    public static int key() {
        return KeyLookup
                .lookup("\u06e6\u06e7\u06e0") ^ 0x001AC22D;
    }

    public static int seed = -66;

    /**
     * Returns the menu item of the given holder, or null when the guard value is not positive.
     */
    public static HomeMenuItem toMenuItem(Object holderObject) {
        if (XorStringsNine.guardValue() > 0) {
            // The cast runs only after the guard check. An object that is not a MenuItemHolder
            // throws ClassCastException, and null passes the cast but fails at obj.menuItem.
            MenuItemHolder obj = (MenuItemHolder) holderObject;
            return obj.menuItem;
        } else {
            return null;
        }
    }




    public static String decodeString(String encoded) {
        int index = 0;

        String hex = "";
        String key = "";
        for (int x = 0; x < 15; x++) {
            hex = hex + Integer.toHexString(x);

            key = key + ((int) (Math.random() * 10) ^ x);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters is one byte, high nibble first: "4a" gives 4 << 4 | 10 = 74.
        for (int i = 0; i < encoded.length(); i += 2)
            bos.write(hex.indexOf(encoded.charAt(i)) << 4 | hex.indexOf(encoded.charAt(i + 1)));
        byte[] bytes = bos.toByteArray();

        for (int i = 0, n = bytes.length, c = key.length(); i < n; i++)
            bytes[i] ^= key.charAt(i % c);
        // never exits when there are two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {}
        // Reached only when there is at most one byte, that is for an encoded string of zero or
        // two characters.
        return new String(bytes);
    }


    public static String decodeShorts(short[] codes, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // get short, XOR with key, convert to char
            chars[i] = (char)(codes[offset + i] ^ key);
        }
        return new String(chars);
    }
}
