package app.decode.xor2;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.tabs.HomeFragment;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.codec28.LegacyStringDecoder;

public class HomeTabDecoder {
    public static boolean initialized = false;

    // Hex-decodes the input and XORs it with a freshly generated key of random digits.
    public static String decode(String input) {
        int offset = 0;
        String invTable = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            invTable = new StringBuffer().append(invTable).append(Integer.toHexString(i)).toString();
            keyTable = new StringBuffer().append(keyTable).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream(input.length() / 2);
        for (int idx = 0; idx < input.length(); idx += 2) {
            // Two hex characters make one byte; a character outside "0" to "e" maps to -1, and an
            // odd-length input throws on the last index.
            result.write(invTable.indexOf(input.charAt(idx)) << 4 | invTable.indexOf(input.charAt(idx + 1)));
        }
        byte[] decoded = result.toByteArray();
        // Never terminates: the flag is always reset to "a".
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int len = flag.length();
        int keyLen = keyTable.length();
        for (int j = 0; j < len; j++) {
            decoded[j] ^= keyTable.charAt(j % keyLen);
        }
        // Spins forever once the output has two or more bytes.
        for (; offset < decoded.length; offset = "".length() + 1) {}
        return new String(decoded);
    }

    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Casts and reads the field only when computeKey() is negative, otherwise returns null; an
     * argument that is not a HomeFragment then throws ClassCastException.
     */
    public static MutableStateFlow sessionState(Object fragment) {
        return LegacyStringDecoder.computeKey() < 0 ? ((HomeFragment) fragment).getSessionState() : null;
    }

    public static int keyValue() {
        // The result is the constant XORed with that call's return, so the constant alone is not
        // the value.
        return 0x1ac51f ^ KeyLookup.lookup("\u06e7\u06e0\u06e3");
    }
}
