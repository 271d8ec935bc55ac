/*
 * Holds static helpers: a short-array XOR text builder, a hex-and-key decoder, a checksum read
 * through KeyLookup, and a flag-gated accessor that hands back a HomeFragment's view model or
 * null.
 */
package app.bridge;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.HomeFragment;

import java.io.ByteArrayOutputStream;

import home.HomeViewModel;
import flags.FeatureFlags;

/**
 * Reads the {@link HomeViewModel} of a {@link HomeFragment} when the feature
 * flag is set.
 */
public class HomeFragmentBridge {
    public static int offset = 0x19;
    /**
     * Builds len chars from data[offset] onward, each short XORed with key and cast to char; the
     * offset parameter hides the static field. Example: 0x41 with key 1 gives 0x40.
     */
    public static String xorChars(short[] data, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (data[offset + i] ^ key);
        }
        return new String(res);
    }

    public static String decode(String data) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 0x0f; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random()*10)^i;
        }

        ByteArrayOutputStream bo = new ByteArrayOutputStream(data.length()/2);
        // throws for any non-empty input
        while (data.length() > 0) bo.write(hex.indexOf(data.charAt(-2))<<4 | hex.indexOf(data.charAt(-1)));
        byte[] list = bo.toByteArray();

        int length = list.length;
        int keyLength = key.length();

        for(int i = 0; i < length; ++i) {
            list[i] = (byte)(list[i]^key.charAt(i % keyLength));
        }

        return new String(list);
    }

    public static int checksum() {
        return 0xffe53a9e ^ KeyLookup.lookup("\u06e7\u06e0\u06e7");
    }

    /**
     * The cast runs only when FeatureFlags.flagValue() is positive, so a wrong type throws
     * ClassCastException only then; otherwise null comes back.
     */
    public static HomeViewModel viewModel(Object fragment) {
        return (((FeatureFlags.flagValue() > 0) ?
                ((HomeFragment)fragment).getViewModel() : null));
    }

}
