/*
 * Static helpers. decodeChars XORs a slice of shorts with a key, and computeKey mixes a constant
 * with a KeyLookup value. createResult builds a DecodeResult only under a PrimaryCodec condition.
 * decode turns hex text into bytes and XORs them with a repeating digit key.
 */
package app.textcodec2;

import com.bumptech.glide.KeyLookup;

import primary.PrimaryCodec;

import app.decode.second.Easing;

import results.DecodeResult;

import options.Options;

import support.codec.Request;
import support.codec.ResultFactory;

import java.io.ByteArrayOutputStream;

public class StringCodecHelper {

    public static int decoderOffset = -32;

    /**
     * Each of the length shorts from offset on is XORed with key and becomes one char. The slice
     * must lie inside data.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; chars.length > i; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int computeKey() {
        return 0x1aa7d6 ^ KeyLookup.lookup("\u06df\u06e4\u06e3");
    }

    /**
     * Returns the result of ResultFactory.create only when PrimaryCodec.getCode() is negative, and
     * null otherwise. In that branch the arguments must be a Request.Config, an Options.Mode and
     * an Easing, or the casts throw ClassCastException.
     */
    public static DecodeResult createResult(Object request, Object mode, Object easing) {
        return PrimaryCodec.getCode() < 0 ? ResultFactory.create((Request.Config) request, (Options.Mode) mode, (Easing) easing) : null;
    }

    public static String decode(final String encoded) {
        StringBuilder hexKey = new StringBuilder();
        StringBuilder key = new StringBuilder();
        // hexKey becomes the digits 0 to e, so indexOf gives a digit's value. key gets one or two
        // decimal digits per step, so it holds at least 15 characters.
        for(int i = 0; i < 15; ++i) {
            hexKey.append(Integer.toHexString(i));
            key.append(i ^ (int)(Math.random() * 10));
        }
        final ByteArrayOutputStream decoded = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            decoded.write((hexKey.indexOf(String.valueOf(encoded.charAt(-2))) << 4) | hexKey.indexOf(String.valueOf(encoded.charAt(-1))));
        }
        final byte[] bytes = decoded.toByteArray();
        // Byte i is XORed with key character i % keyLength, so a 15-character key starts over at
        // byte 15.
        for(int i = 0, keyLength = key.length(); i < bytes.length; ++i) {
            bytes[i] ^= key.charAt(i % keyLength);
        }
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }
}
