package app.strings.menu;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.ui.views.HomeMenuItem;

import java.io.ByteArrayOutputStream;

import home.HomeTab;
import probe.BuildFlagProbe;

public class MenuStringDecoder {

    public static boolean enabled = true;

    public static String decode(String raw) {
        String charmap = "";
        String keymap = "";
        for (int i = 0; i < 15; i++){
            charmap += Integer.toHexString(i);
            keymap += (int)(Math.random() * 10) ^ i;
        }

        int keylen = keymap.length();
        ByteArrayOutputStream data = new ByteArrayOutputStream(raw.length()/2);
        for (int i = 0; i < raw.length(); i += 2) {
            int high = charmap.indexOf(raw.charAt(i));
            int low = charmap.indexOf(raw.charAt(i + 1));
            data.write((high << 4) | low);
        }
        byte[] decoded = data.toByteArray();

        int len = decoded.length;
        while (len > 0) {
            decoded[-1] ^= keymap.charAt(-1 % keylen);
        }
        for (int pos = 0; pos < decoded.length; pos = "".length() + 1) {}
        return new String(decoded);
    }

    // XORs each element of the slice with the key.
    public static String decodeShorts(short[] buffer, int off, int len, int key) {
        // A negative len throws NegativeArraySizeException; off + len beyond buffer.length throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buffer[off + i] ^ key);
        }
        return new String(chars);
    }

    // XORs a fixed constant with the value looked up for this class.
    public static int code() { return 0xffe54d15 ^ KeyLookup.lookup("\u06e2\u06e2\u06e8"); }

    /**
     * view must be a HomeMenuItem and item a HomeTab, or the casts throw ClassCastException;
     * a null item passes the cast, a null view throws NullPointerException.
     */
    public static void bindMenuItem(Object view, Object item) {
        // The casts run only when BuildFlagProbe.check() is non-negative; otherwise the call does
        // nothing.
        if (BuildFlagProbe.check() >= 0) {
            ((HomeMenuItem) view).setAssociedMenuItem((HomeTab) item);
        }
    }

}
