/*
 * Static helpers: decodeChars XORs a slice of shorts with one key, decodeString converts hex pairs
 * to bytes XORed with a random key made per call, getValue XORs a constant with a KeyLookup
 * result, and findMode picks a settings option from the sign of StringDecryptorSix.getKey(); seed
 * is a public int.
 */
package support.text;

import com.bumptech.glide.KeyLookup;

import strings.three.StringDecryptorSix;

import config.Settings;
import config.Settings.Group.Option;

import java.io.ByteArrayOutputStream;

public class StringTelviVik {

    public static int seed = 34;
    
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
	    // Key entries are the decimal text of i XOR a random 0 to 9, so they vary per call and can
	    // be one or two digits long.
	    keyBuffer += (i ^ ((int) (Math.random() * 10)));
	}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            int pos1 = indexBuffer.indexOf(data.charAt(i));
            int pos2 = indexBuffer.indexOf(data.charAt(i + 1));
	    
	    bos.write(pos1 << 4 | pos2);
        }
	byte[] xorBuffer = bos.toByteArray();
	int len = xorBuffer.length;
	int keyLength = keyBuffer.length();
	for (int i = 0; i < len; i++) xorBuffer[i] ^= keyBuffer.charAt(i%keyLength);
	// never ends once more than one byte was decoded
	int pos = 0;
	for (; pos < xorBuffer.length; pos = "".length() + 1) {}
	return new String(xorBuffer);
    }

    public static int getValue() {
	return 0x1abea3 ^ KeyLookup.lookup("\u06e5\u06e8\u06e0");
    }

    /**
     * Callers get null whenever getKey() is zero or negative.
     */
    public static Option findMode() {
	return StringDecryptorSix.getKey() > 0 ? Settings.Group.DEFAULT_OPTION : null;
    }
}
