/*
 * Pairs a guarded key-code read with string decoding helpers: keyCodeOf returns a KeyEvent's key
 * code while Guard.value() is zero or more and 0 otherwise, and the other methods handle hex and
 * short-array decoding. The methods share no state.
 */
package app.crypto.misc;

import android.view.KeyEvent;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import guard.Guard;

public class KeyCodeChecker {
    public static int seed = 0x18;
    public static String decode(String encoded) {
        String hexMap = "";
        String hexKey = "";
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i) ;
            hexKey += (i ^ ((int)(Math.random()*10)))+"";
        }
        // Capacity is a hint of one byte per two characters; the stream grows if needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((hexMap.indexOf(encoded.charAt(i)) << 4) | hexMap.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        String strPart = "a";
        // Spins forever: strPart is set back to "a" on every pass.
        while (strPart.length() > 0) {
            strPart = "";
            if ("".length() == 0) {
                strPart = "a";
            }
        }
        for (int i = 0, bytesLength = strPart.length(), keyLength = hexKey.length(); i < bytesLength; i++) {
            bytes[i] = (byte) (bytes[i] ^ hexKey.charAt(i % keyLength));
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
    
    public static int computeKey() { return (0x1AAB72 ^ KeyLookup.lookup("\u06e0\u06e3\u06e8"));}
    /**
     * A negative Guard.value() returns 0 without touching e, so the KeyEvent cast, and a
     * ClassCastException for another type, happen only when the guard is non-negative.
     */
    public static int keyCodeOf(Object e) { return Guard.value() >= 0 ? ((KeyEvent)e).getKeyCode() : 0; }
    public static String decodeChars(short[] e, int off, int len, int k1) {
        char[] r = new char[len];
        for (int i = 0; i < len; i++) r[i] = (char)(e[off+i] ^ k1);
        return new String(r);
    }
}
