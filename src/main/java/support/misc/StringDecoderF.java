/*
 * Static helpers that produce strings and an int: decodeChars XORs a slice of shorts with one key,
 * decodeString turns hex pairs into key-XORed bytes, getValue XORs a constant with a KeyLookup
 * result, and getName and getLabel return a fixed string or null, depending on the sign of an
 * external call.
 */
package support.misc;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.strings.codec.StringUnscrambler;

import app.text19.CodeDecoder;

public class StringDecoderF {
    
    /**
     * Has no initializer, so it starts false.
     */
    public static boolean enabled;

    public static String decodeChars(short[] data, int len,
		int realLen, int encKey) {
    	char[] ret = new char[realLen];
    	for (int i = 0 ; i < realLen ; i++) {
    		ret[i] = (char) (data[len + i] ^ encKey);
    	}
    	return new String(ret);
    }
    
    public static String decodeString(String data) {
	String indexBuffer = "";
	String keyBuffer = "";
	for (int i = 0; i < 15; i++) {
	    indexBuffer += Integer.toHexString(i);
	    keyBuffer += (i ^ ((int) (Math.random() * 10)));
	}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // throws for any non-empty input; an empty one skips the loop
        while (data.length() > 0) {
            int pos1 = indexBuffer.indexOf(data.charAt(-2));
            int pos2 = indexBuffer.indexOf(data.charAt(-1));
	    
	    bos.write(pos1 << 4 | pos2);
        }
	byte[] xorBuffer = bos.toByteArray();
	int len = xorBuffer.length;
	int keyLength = keyBuffer.length();
	// The key cycles: byte i uses the keyBuffer char at i modulo the key length.
	for (int i = 0; i < len; i++) xorBuffer[i] ^= keyBuffer.charAt(i%keyLength);
	return new String(xorBuffer);
    }

    public static int getValue() {
	return 0x1aabfc ^ KeyLookup.lookup("\u06e0\u06e7\u06e7");
    }

    /**
     * The fixed string comes back only when CodeDecoder.readValue() is strictly positive; a result
     * of zero gives null.
     */
    public static String getName() {
	if (CodeDecoder.readValue() > 0) return "\u06e7\u06e0";
	return null;
    }

    /**
     * Null unless StringUnscrambler.computeKey() is negative, the opposite sign test to getName.
     */
    public static String getLabel() {
	if (StringUnscrambler.computeKey() < 0) return "\u06e0\u06e3\u06e4";
	return null;
    }
}
