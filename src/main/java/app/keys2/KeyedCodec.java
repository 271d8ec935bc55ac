/*
 * Static helpers with no shared state. optionalLabel and optionalIcon return a value or null by
 * the sign of a number from another class. decodeHex parses hex pairs into bytes and XORs them
 * with a key of random digits made during the call. decodeShorts XORs a slice of shorts with one
 * key into chars. salt XORs a fixed constant with a KeyLookup value.
 */
package app.keys2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.KeyLookup;

import androidx.compose.runtime.ProvidableCompositionLocal;

import codec3.TextCodec7;

import java.io.ByteArrayOutputStream;

import app.strings.cipher.SafeStringDecoder;

public class KeyedCodec {
    public static int seed = -11;


    /**
     * Returns the label only when SafeStringDecoder.offset() is negative. Otherwise callers get
     * null and must check for it.
     */
    public static String optionalLabel() {
        if (SafeStringDecoder.offset() < 0) {
            return "\u06e3\u06e0\u06e1";
        }
        return null;
    }
    public static String decodeHex(String hex) {
        String  alphabet = "";
        String s = "";
        // Each pass adds one alphabet character and one to two key digits, since b ^ i ranges from
        // 0 to 15.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int b = (int)(Math.random() * 10);
            s += (b ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // For "0a" the byte is 0 << 4 | 10 = 10; the buffer is sized to half the input length.
            baos.write((alphabet.indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        String a = "a";
        // a is always reset to "a", so this loop never ends
        while (a.length() > 0) {
            a = "";
            if (a.length() == 0)
                a = "a";
        }

        int count = a.length();
        int keyLength = s.length();
        // The key index wraps with i % keyLength, so a key of 16 digits serves byte 20 with
        // s.charAt(4).
        for (int i = 0; i < count; i++) {
            char charKey = s.charAt(i % keyLength);
            bytes[i] = (byte) (bytes[i] ^ charKey);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        String desEncrypted = new String(bytes);

        return desEncrypted;
    }
    public static int salt() {
        // The constant and the lookup value are combined bit by bit with XOR.
        return 0x1ab9af ^ KeyLookup.lookup("\u06e4\u06e0\u06e8");
    }

    /**
     * Same rule as optionalLabel: a value only for a negative TextCodec7.getMask(), and null
     * otherwise.
     */
    public static ProvidableCompositionLocal optionalIcon() {
        if (TextCodec7.getMask() < 0) {
            return AndroidCompositionLocals_androidKt.getLocalContext();
        }
        return null;
    }

    /**
     * Output length equals length; each char is the short XORed with key and kept to 16 bits.
     */
    public static String decodeShorts(short[] encoded, int offset, int length,int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

}
