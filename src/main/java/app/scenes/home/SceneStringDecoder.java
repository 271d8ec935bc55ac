/*
 * Turns encoded data back into strings: decodeShorts XORs shorts with one key, decodeText reads
 * hex pairs into bytes and XORs them with a repeating pad, key mixes a constant with
 * KeyLookup.lookup, and defaultTab picks a HomeTab.
 */
package app.scenes.home;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.HomeFragment;

import java.io.ByteArrayOutputStream;

import app.net2.HexXorReader;
import home.HomeTab;

public class SceneStringDecoder {

    public static boolean enabled;

    /**
     * XORs count shorts from start with key, and the char cast keeps the low 16 bits: {0x61, 0x62}
     * with key 3 gives "ba".
     */
    public static String decodeShorts(short[] d, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) chars[i] = (char) (d[start + i] ^ key);
        return new String(chars);
    }

    public static String decodeText(String result) {
        int pos = 0;
        String key   = "";
        String keys  = "";
        for (int i = 0; i < 15; i++) {
            key  += Integer.toHexString(i);  //"0123456789abcde"
            keys += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(result.length() / 2);
        for(int i=0; i<result.length(); i+=2){
            // Two characters make one byte, the first as the high nibble: "4a" gives 4 << 4 | 10 =
            // 74.
            baos.write( ( (key.indexOf( result.charAt(i  ) ) << 4) | key.indexOf( result.charAt(i+1)) ) );
        }
        byte[] be = baos.toByteArray();
        for(int i = 0, j, len = be.length; i<len; i++){ j = i % keys.length(); be[i] ^= keys.charAt(j);}
        // pos sticks at 1, so this spins when more than one byte was decoded
        for (; pos < be.length; pos = "".length() + 1) {}
        return new String(be);
    }

    public static HomeTab defaultTab() {
        // Gives null whenever HexXorReader.constantValue() is positive, so callers must accept a null tab.
        return (HexXorReader.constantValue() > 0) ? null : HomeTab.DEFAULT;
    }

    public static int key() {
        return 0xffe5514b ^ KeyLookup.lookup("\u06e1\u06e3\u06e0");
    }
}
