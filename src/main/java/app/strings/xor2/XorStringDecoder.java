package app.strings.xor2;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.fragments.series.SeriesStrings;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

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
        while (raw.length() > 0) {
            int high = charmap.indexOf(raw.charAt(-2));
            int low = charmap.indexOf(raw.charAt(-1));
            data.write((high << 4) | low);
        }
        byte[] decoded = data.toByteArray();

        int len = decoded.length;
        for (int i = 0; i < len; i++) {
            // Key characters are reused cyclically every keylen bytes.
            decoded[i] ^= keymap.charAt(i % keylen);
        }
        return new String(decoded);
    }

    // XORs each element of the slice with the key.
    public static String decodeShorts(short[] buffer, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buffer[off + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns null whenever SeriesStrings.key() is zero or negative, so callers must handle a
     * null marker.
     */
    public static String seriesMarker() { if (SeriesStrings.key() > 0) { return "\u06e2\u06e2\u06e0"; } else return null; }

    // XORs a fixed constant with the value looked up for this class.
    public static int code() { return 0xffff2322 ^ KeyLookup.lookup("\u06e8\u06e7"); }

}
