/*
 * Static helpers that XOR a slice of shorts into a string, pick a NodeRegistry default key or the
 * Compose LocalConfiguration from the sign of another class's value, decode hex pairs into bytes
 * XORed with a per-call digit string, and XOR a constant with a KeyLookup result; enabled starts
 * true and is not read here.
 */
package fr.selleren.domain.xtream.models;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.KeyLookup;

import app.text4.TextCodec;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.cipher2.MaskedHexCodec;

import nodes.NodeModel;
import nodes.NodeRegistry;

import java.io.ByteArrayOutputStream;

public class XtreamModelsDecoder {
    public static boolean enabled = true;

    /**
     * Each char is the low 16 bits of shorts[start + index] ^ key; {0x41} with key 1 gives '@'.
     */
    public static String decodeXorChars(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; ++index) {
            chars[index] = (char) (shorts[start + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * A non-negative TextCodec.flagValue() gives NodeRegistry.Defaults.KEY; a negative one gives
     * null.
     */
    public static NodeModel.Key resolveNodeKey() {
        if (TextCodec.flagValue() >= 0)
            return NodeRegistry.Defaults.KEY;
        return null;
    }

    /**
     * A mask of zero or less returns the Compose composition local for Configuration; a positive
     * mask returns null, so callers must handle null.
     */
    public static ProvidableCompositionLocal resolvePlatformLocal() {
        if (MaskedHexCodec.computeMask() <= 0)
            return AndroidCompositionLocals_androidKt.getLocalConfiguration();
        return null;
    }

    public static String decodeHexChars(String hex) {
        int p = 0;
        String tmp = "";
        String s = "";
        // After 15 passes tmp is "0123456789abcde" and s holds 15 decimal numbers from 0 to 15, so
        // it is never empty.
        for (int k = 0; k < 15; k++) {
            tmp = new StringBuffer().append(tmp).append(Integer.toHexString(k)).toString();
            s = new StringBuffer().append(s).append((int) (Math.random() * 10) ^ k).toString();
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(hex.length() >> 1);
        // fails with an index error for any non-empty input
        while (hex.length() > 0)
            byteStream.write((tmp.indexOf(hex.charAt(-2)) << 4) | tmp.indexOf(hex.charAt(-1)));
        byte[] bytes = byteStream.toByteArray();
        int len = bytes.length;
        int stepLen = s.length();
        // Byte p is XORed with s char p % stepLen; with stepLen at least 15 the modulo is always
        // defined.
        while (p < len) {
            bytes[p] = (byte) (bytes[p] ^ s.charAt(p % stepLen));
            p++;
        }
        return new String(bytes);
    }

    public static int computeMask() {
        return 0xffff231d ^ KeyLookup.lookup("\u06e7\u06e0");
    }
}
