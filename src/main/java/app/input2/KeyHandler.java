/*
 * Forwards key events to a listener only while KeyHandlerGate.state() allows it. It also carries
 * three standalone helpers: a short-array XOR decoder, a hex string decoder and a KeyLookup-based
 * key. No method reads the enabled flag, and the methods share no state.
 */
package app.input2;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.KeyHandlerGate;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class KeyHandler {
    public static boolean enabled = true;

    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Calls host's onKey and returns its result only while the gate state is zero or below;
     * otherwise it returns false, so the event counts as unhandled. host, view and event must be
     * an OnKeyListener, a View and a KeyEvent, or the casts throw.
     */
    public static boolean handleKey(Object host, Object view, int keyCode, Object event) {
        if (KeyHandlerGate.state() <= 0) {
            return ((View.OnKeyListener) host).onKey((View) view, keyCode, (KeyEvent) event);
        }
        return false;
    }

    public static int getKey() {
        return 0x1aba16 ^ KeyLookup.lookup("\u06e4\u06e3\u06e8");
    }

    public static String decodeString(String input) {
        String xorKey = "";
        String indexMap = "";
        for (int i = 0; i < 15; i++) {
            indexMap += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // charAt(-2) throws for any non-empty input.
        while (input.length() > 0) {
            int i1 = indexMap.indexOf(input.charAt(-2)) << 4;
            i1 |= indexMap.indexOf(input.charAt(-1));
            bos.write(i1);
        }
        byte[] data = bos.toByteArray();
        int l = data.length;
        int k = xorKey.length();
        for (int j = 0; j < l; j++) {
            data[j] ^= xorKey.charAt(j % k);
        }
        return new String(data);
    }
}
