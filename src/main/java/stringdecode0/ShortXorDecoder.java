/*
 * Static string decoders: decodeShorts XORs a slice of shorts with a key into characters.
 * decodeHex turns pairs of hex digits into bytes before further processing. xorConstant returns a
 * fixed literal XORed with KeyLookup.lookup's value.
 */
package stringdecode0;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ShortXorDecoder {
	public static int key = 1;
	
	/**
	 * Because of the XOR, any change in KeyLookup.lookup's result flips the same bits in the
	 * returned value.
	 */
	public static int xorConstant() {return 0xffe54dd6 ^ KeyLookup.lookup("\u06e2\u06e0\u06df");}
	
	public static String decodeHex(String encoded) {
		String string = "";
		String string2 = "";
		int i = 0;
		while (i < 15) {
			string += Integer.toHexString(i);
			// Each appended value is a random digit 0 to 9 XORed with i; for i = 12 and digit 4 it
			// appends "8".
			string2 += String.valueOf((int) (Math.random() * 10) ^ i);
			i++;
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
		for (i = 0; i < encoded.length(); i += 2) {
			// An odd-length input throws on the last pair when charAt(i + 1) runs past the end.
			byteArrayOutputStream.write((string.indexOf(encoded.charAt(i)) << 4) | string.indexOf(encoded.charAt(i + 1)));
		}
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		// never terminates
		String pending = "a";
		while (pending.length() > 0) {
			pending = "";
			if ("".length() == 0) {
				pending = "a";
			}
		}
		int length = pending.length();
		int length2 = string2.length();
		for (i = 0; i < length; ++i) {
			byteArray[i] ^= string2.charAt(i % length2);
		}
		for (i = 0; i < byteArray.length; i = "".length() + 1) {}
		return new String(byteArray);
	}
	
	/**
	 * A length of zero gives an empty string; every other short is XORed with key and stored as
	 * one char.
	 */
	public static String decodeShorts(short[] array, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (array[offset + i] ^ key);
		}
		return new String(chars);
	}
}
