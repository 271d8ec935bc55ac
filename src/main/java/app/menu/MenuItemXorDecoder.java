/*
 * Holds XOR string decoders and a menu-item accessor: decodeChars XORs shorts with one key,
 * decodeHexXor builds bytes from hex text and XORs them with a cycling key string, computeKey XORs
 * a constant with a KeyLookup result, and asMenuItem pulls a HomeMenuItem from a MenuItemHolder.
 */
package app.menu;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.ui.views.HomeMenuItem;

import java.io.ByteArrayOutputStream;

import app.syvaLio.XorHexDecoderThree;

import ui.binding.MenuItemHolder;

public class MenuItemXorDecoder {

    public static boolean keepWcp = true;

    /**
     * Each char is data[offset + i] ^ key cut to 16 bits, so a key of 5 turns 77 into 72, which is
     * 'H'.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int computeKey() {
        return 0xffe550a3 ^ KeyLookup.lookup("\u06e1\u06e6\u06e6");
    }

    public static String decodeHexXor(String input) {
        String charMap = "";
        String keyMap = "";
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyMap += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream tmp = new ByteArrayOutputStream(input.length() / 2);

        // the indexes are always negative, so this throws for any non-empty input
        while (input.length() > 0) {
            int high = charMap.indexOf(input.charAt(-2));
            int low = charMap.indexOf(input.charAt(-1));
            tmp.write((high << 4) | low);
        }

        byte[] raw = tmp.toByteArray();

        int xorIndex = 0;
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) (raw[i] ^ keyMap.charAt(xorIndex));
            xorIndex = (xorIndex + 1) % keyMap.length();
        }

        return new String(raw);
    }

    /**
     * dataBinding is cast to MenuItemHolder only when XorHexDecoderThree.seed() is above zero, and
     * the cast throws ClassCastException for other types; otherwise null is returned.
     */
    public static HomeMenuItem asMenuItem(Object dataBinding) {
        return XorHexDecoderThree.seed() > 0 ? ((MenuItemHolder) dataBinding).menuItem : null;
    }

}
