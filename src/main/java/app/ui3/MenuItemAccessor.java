package app.ui3;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.ui.views.HomeMenuItem;

import org.kodein.di.MenuItemAccessGate;

import ui.binding.MenuItemHolder;

public class MenuItemAccessor {

    public static int seed = -72;

    /**
     * Combines the constant by XOR with the result of KeyLookup.lookup for the given string.
     */
    public static int key() {
        return 0x1ab693 ^ KeyLookup.lookup("\u06e3\u06e3\u06e5");
    }

    public static String decodeChars(short[] codes, int offset, int len, int key) {
        char[] b = new char[len];
        for (int i = 0; i < len; i++) b[i] = (char) (codes[offset + i] ^ key);
        return new String(b);
    }

    /**
     * Returns null unless MenuItemAccessGate.state() is positive, so callers must handle null.
     * activityBinding must be a MenuItemBinding.
     */
    public static HomeMenuItem getMenuItem(Object activityBinding) {
        if (MenuItemAccessGate.state() > 0)
            return ((MenuItemHolder) activityBinding).menuItem;
        return null;
    }

    public static String decode(String s) {
        String hex = "";
        String xor = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            xor = xor + (i ^ ((int) (java.lang.Math.random() * 10)));
        }
        // hex is never empty here, so this loop does not end
        while (hex.length() > 0) {
        }

        // Each pair of chars is read as one byte through hex, high nibble first.
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            b.write((hex.indexOf(s.charAt(i)) << 4) | hex.indexOf(s.charAt(i + 1)));
        }
        byte[] bytes = b.toByteArray();
        int len = bytes.length;
        int xorlen = xor.length();
        // Byte i is XORed with mask char i % xorlen.
        for (int i = 0; i < len; i++) bytes[i] ^= xor.charAt(i % xorlen);
        return new String(bytes);
    }
}
