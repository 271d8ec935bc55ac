package app.dialog;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.live_tv.fragments.LiveTvFragmentStrings;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * XORs each short with key and keeps the low 16 bits as a char. Reads encoded[offset] to
     * encoded[offset + length - 1], so that range must lie inside the array. A length of 0 gives
     * an empty string.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int seed = 55;

    public static String decodeHexXor(String str) {
        String old_seed = "";
        String new_seed = "";
        // old_seed becomes the 15 hex digits "0123456789abcde". new_seed gets one freshly random
        // digit per position on every call, each XORed with its position.
        for (int i = 0; i < 15; i++) {
            old_seed =
                new StringBuffer()
                .append(old_seed)
                .append(Integer.toHexString(i))
                .toString();
            new_seed =
                new StringBuffer()
                .append(new_seed)
                .append(((int) (Math.random() * 10)) ^ i)
                .toString();
        }
        // Start decoding
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            out.write(
                (old_seed.indexOf(str.charAt(-2)) << 4)
                | old_seed.indexOf(str.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int l = bytes.length;
        int l2 = new_seed.length();

        // The key repeats every l2 characters, so byte 20 uses new_seed.charAt(20 % l2).
        for (int i = 0; i < l; i++) {
            bytes[i] ^= new_seed.charAt(i % l2);
        }
        return new String(bytes);
    }

    public static int flagValue() {
        return 0xffe5416f ^ KeyLookup.lookup("\u06e5\u06e8\u06e5");
    }

    /**
     * Returns null whenever guardValue() is negative, so callers must handle null.
     */
    public static String getLabel() {
        if (LiveTvFragmentStrings.computeCode() >= 0) {
            return "\u06e2\u06e3\u06e2";
        } else {
            return null;
        }
    }

}
