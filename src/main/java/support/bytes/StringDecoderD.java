/*
 * Static helpers that turn encoded data back into text: decodeChars XORs a slice of shorts with
 * one key, decodeString builds a hex-digit index and a random key string on each call, and
 * getValue XORs a fixed constant with a KeyLookup result.
 */
package support.bytes;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {

    public static boolean enabled = true;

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
	    // Each key entry is i XOR a random 0 to 9, written in decimal, so the key changes on every
	    // call and an entry can take two digits; e.g. i 12 with 3 appends "15".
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
	for (int i = 0; i < len; i++) xorBuffer[i] ^= keyBuffer.charAt(i%keyLength);
	return new String(xorBuffer);
    }

    public static int getValue() {
	return 0xffe5457d ^ KeyLookup.lookup("\u06e4\u06e6\u06df");
    }
}
