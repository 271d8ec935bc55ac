/*
 * Static helpers: an XOR-over-shorts builder, a checksum read through KeyLookup, a hex-and-key
 * decoder, and an accessor that returns the menuItem field of a MenuItemHolder while
 * MenuItemGate.state() is zero or above.
 */
package app.menu2;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.ui.views.HomeMenuItem;
import com.google.firebase.MenuItemGate;

import java.io.ByteArrayOutputStream;

import ui.binding.MenuItemHolder;

/**
 * Exposes the inner {@code HomeMenuItem} field of {@link MenuItemHolder}
 * when the gate value is non-negative.
 */
public class MenuItemAccessor {
    public static boolean enabled = false;
    public static String xorChars(short[] data, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (data[offset + i] ^ key);
        }
        return new String(res);
    }

    public static int checksum() {
        return 0xffe55498 ^ KeyLookup.lookup("\u06e0\u06e4\u06e4");
    }

    /**
     * A state of zero opens the gate too; a non-holder argument throws ClassCastException and null
     * throws NullPointerException only when the gate is open, else null is returned.
     */
    public static HomeMenuItem menuItem(Object menuItem) {
        HomeMenuItem m = ((MenuItemGate.state() >= 0)) ?
                ((MenuItemHolder)menuItem).menuItem :
                null;
        return m;
    }

    public static String decode(String data) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 0x0f; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random()*10)^i;
        }

        ByteArrayOutputStream bo = new ByteArrayOutputStream(data.length()/2);
        // Each char pair is looked up in hex, high nibble first; an odd-length input makes
        // charAt(i + 1) throw.
        for (int i = 0; i < data.length(); i += 2) {
            bo.write((hex.indexOf(data.charAt(i))<<4) | (hex.indexOf(data.charAt(i+1))));
        }
        byte[] list = bo.toByteArray();

        int length = list.length;
        int keyLength = key.length();
        // throws as soon as there is any byte
        while (length > 0) {
            list[-1] ^= key.charAt(-1 % keyLength);
        }
        for (int i = 0; i < list.length; i = "".length() + 1) {}

        return new String(list);
    }
}
