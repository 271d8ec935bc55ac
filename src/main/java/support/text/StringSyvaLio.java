/*
 * Static decoding helpers plus a public int key: decodeChars XORs realLen shorts from offset len
 * with encKey, decodeString prepares a hex index and a random key string on each call, and
 * getValue XORs a constant with a KeyLookup result.
 */
package support.text;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringSyvaLio {

    public static int key = -32;
    
    /**
     * Each result char keeps the low 16 bits of the sign-extended short XOR encKey; e.g. short -1
     * XOR 0 gives char 0xFFFF.
     */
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
	for (int i = 0; i < len; i++) xorBuffer[i] ^= keyBuffer.charAt(i%keyLength);
	return new String(xorBuffer);
    }

    public static int getValue() {
	return 0x1abd94 ^ KeyLookup.lookup("\u06e5\u06df\u06e4");
    }
}
