/*
 * Static helpers: decodeXorChars XORs a slice of shorts with one key, decodeHex turns hex pairs
 * into bytes XORed with a digit string built on each call, computeMask XORs a constant with a
 * KeyLookup result, and resolveHomeMenuItem returns a holder's item when a
 * QuickActionsStringDecoder code is non-negative; the methods share no state.
 */
package fr.selleren.domain.resolvers;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.quick_actions.QuickActionsStringDecoder;
import com.solsanor.iptv.ui.views.HomeMenuItem;

import java.io.ByteArrayOutputStream;

import ui.binding.MenuItemHolder;

public class HomeMenuResolver {
    public static int seed = 15;

    /**
     * Each char is the low 16 bits of shorts[start + index] ^ key, so {0x41} with key 1 gives '@';
     * a negative count or a slice past the array end throws.
     */
    public static String decodeXorChars(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; ++index) {
            chars[index] = (char) (shorts[start + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        int p = 0;
        String tmp = "";
        String s = "";
        for (int k = 0; k < 15; k++) {
            // The alphabet ends as "0123456789abcde", so a hex digit's value is its index there.
            tmp = new StringBuffer().append(tmp).append(Integer.toHexString(k)).toString();
            s = new StringBuffer().append(s).append((int) (Math.random() * 10) ^ k).toString();
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(hex.length() >> 1);
        for (int l = 0; l < hex.length(); l += 2)
            buf.write((tmp.indexOf(hex.charAt(l)) << 4) | tmp.indexOf(hex.charAt(l + 1)));
        byte[] bytes = buf.toByteArray();
        int len = bytes.length;
        int keyLength = s.length();
        // fails with an index error for any non-empty result
        while (len > 0)
            bytes[-1] ^= s.charAt(-1 % keyLength);
        for (; p < bytes.length; p = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Only a non-negative code casts obj to MenuItemHolder, which throws if obj is another type;
     * otherwise obj is ignored and null comes back.
     */
    public static HomeMenuItem resolveHomeMenuItem(Object obj) {
        if (QuickActionsStringDecoder.getCode() >= 0)
            return ((MenuItemHolder) obj).menuItem;
        return null;
    }

    public static int computeMask() {
        return 0xffe541bd ^ KeyLookup.lookup("\u06e5\u06e6\u06e0");
    }
}
