/*
 * Combines a gated flag read with string decoding helpers: isEnabled returns a Dispatcher's
 * enabled field only while EnabledGate.state() is positive, and the rest decode hex text or short
 * spans with XOR keys.
 */
package app.crypto.flag;

import com.bumptech.glide.KeyLookup;
import com.revenuecat.purchases.subscriberattributes.EnabledGate;

import app.decode.second.Dispatcher;

import java.io.ByteArrayOutputStream;

public class ObjectFlagChecker {
    public static boolean active = false;
    
    /**
     * The cast runs only when the gate is open, so a non-Dispatcher argument throws
     * ClassCastException then and returns false otherwise.
     */
    public static boolean isEnabled(Object obj) { return (EnabledGate.state() > 0) ? ((Dispatcher)obj).enabled : false; }
    // Hex-decodes the input, then XORs it with a key of random digits.
    public static String decode(String encoded) {
        String hexMap = "";
        String hexKey = "";
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            hexKey += (i ^ ((int)(Math.random() * 10))) + "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((hexMap.indexOf(encoded.charAt(i)) << 4) | hexMap.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, bytesLength = bytes.length, keyLength = hexKey.length(); i < bytesLength; i++) {
            // Key characters are digit codes such as 48 for '0', reused modulo the key length over
            // longer inputs.
            bytes[i] = (byte) (bytes[i] ^ hexKey.charAt(i % keyLength));
        }
        // Never ends once bytes has two or more elements.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
    
    public static int computeKey() { return 0xFFE53DBA ^ KeyLookup.lookup("\u06e6\u06e7\u06e4"); }
    public static String decodeChars(short[] e, int off, int len, int k1) {
        char[] r = new char[len];
        for (int i = 0; i < len; i++) r[i] = (char)(e[off+i] ^ k1);
        return new String(r);
    }
}
