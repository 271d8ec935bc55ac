/*
 * Forwards a ten-argument row render call to RowRenderer.render only while RenderGate.state() is
 * positive, and carries the same XOR, hex-decode and KeyLookup checksum helpers as the other
 * classes here.
 */
package app.render;

import com.bumptech.glide.KeyLookup;
import com.google.android.gms.measurement.internal.RenderGate;

import java.io.ByteArrayOutputStream;

import rows.RowRenderer;
import items.ItemData;
import config.Config;
import config.Options;
import listeners.Listener;
import support.bytes.Slot;
import app.decode.second.Easing;

/**
 * Gates a {@link RowRenderer#render} call behind a flag.
 */
public class RenderBridge {
    public static int offset = -0x1e;

    public static String xorChars(short[] data, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (data[offset + i] ^ key);
        }
        return new String(res);
    }

    /**
     * Each Object argument is cast to the type RowRenderer.render expects; a mismatch throws
     * ClassCastException, but only once the gate is open, while null arguments pass the casts
     * unchanged.
     */
    public static void render(Object item, Object text, Object config, Object options, Object listener, float value, Object slot, Object easing, int flags, int mask) {
        // When the state is zero or negative the call is dropped, with no return value to show it.
        if (RenderGate.state() > 0) {
            RowRenderer.render((ItemData) item, (String) text, (Config) config, (Options) options, (Listener) listener, value, (Slot) slot, (Easing) easing, flags, mask);
        }
    }

    public static String decode(String data) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 0x0f; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random()*10)^i;
        }

        // never ends: hex is never empty
        while(hex.length() > 0) {}

        ByteArrayOutputStream bo = new ByteArrayOutputStream(data.length()/2);
        for (int i = 0; i < data.length(); i += 2) {
            bo.write(hex.indexOf(data.charAt(i))<<4 | hex.indexOf(data.charAt(i+1)));
        }
        byte[] list = bo.toByteArray();

        int length = list.length;
        int keyLength = key.length();

        for(int i = 0; i < length; ++i) {
            list[i] = (byte)(list[i]^key.charAt(i % keyLength));
        }

        return new String(list);
    }

    /**
     * The result is the constant XOR the value KeyLookup.lookup returns for its key string, so it
     * follows that lookup exactly.
     */
    public static int checksum() {
        return 0xffe541b1 ^ KeyLookup.lookup("\u06e5\u06e5\u06e7");
    }
}
