/*
 * Decodes strings and reads one fragment field. decodeHex maps hex pairs to bytes XORed with a
 * generated key, and decodeShorts XORs each short with one key into a char. code mixes a constant
 * with a KeyLookup result. favorites returns the lazyFavorites field of a HomeFragment, gated on
 * CacheGate.
 */
package app.hexutil;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.HomeFragment;
import com.revenuecat.purchases.common.caching.CacheGate;

import java.io.ByteArrayOutputStream;

import app.codec25.LazyFavorites;

public class FragmentHelper {
    public static boolean ready;

    public static String decodeHex(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        // never terminates: the alphabet is not empty at this point
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1)));
        }
        byte[] bs = baos.toByteArray();
        int len = bs.length;
        int keyLen = keyStr.length();
        for (; pos < len; pos++) {
            bs[pos] ^= keyStr.charAt(pos % keyLen);
        }
        return new String(bs);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // length sets the result size. A negative length throws NegativeArraySizeException
            // before any element is read.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static LazyFavorites favorites(Object obj) {
        // Returns null when CacheGate.state() is negative. Otherwise obj must be a HomeFragment,
        // or the cast throws ClassCastException. A null obj throws NullPointerException on the
        // field read.
        return CacheGate.state() >= 0 ? ((HomeFragment) obj).lazyFavorites : null;
    }

    public static int code() {
        return 0xffe53a8b ^ KeyLookup.lookup("\u06e7\u06e0\u06e8");
    }
}
