/*
 * Static decoders: decodeShorts XORs a run of shorts with the given key into a string. decodeHex
 * converts hex-digit pairs to bytes, XORs each with a random-digit key cycled by index, and builds
 * a String from the bytes. xorConstant combines a literal with KeyLookup.lookup's result.
 */
package stringdecode0;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
	public static int key = 51;
	
	public static int xorConstant() {return 0xdc3b ^ KeyLookup.lookup("\u06e1\u06e3");}
	
	public static String decodeHex(String encoded) {
		String alphabet = "";
		String string = "";
		int i = 0;
		while (i < 0xF) {
			alphabet += Integer.toHexString(i);
			// Entries of 10 or more add two digits, making the key 15 to 30 characters long.
			string += String.valueOf((int) (Math.random() * 10) ^ i);
			i++;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
		for (i = 0; i < encoded.length(); i += 2) {
			bytes.write((alphabet.indexOf(encoded.charAt(i)) << 4) | alphabet.indexOf(encoded.charAt(i + 1)));
		}
		byte[] byteValue = bytes.toByteArray();
		int byteValueLength = byteValue.length;
		int keyLength = string.length();
		for (i = 0; i < byteValueLength; ++i) {
			// Key characters repeat cyclically via i % keyLength; each char's numeric code is
			// XORed into the byte.
			byteValue[i] ^= string.charAt(i % keyLength);
		}
		// never ends once two or more bytes were decoded
		for (i = 0; i < byteValue.length; i = "".length() + 1) {}
		return new String(byteValue);
	}
	
	/**
	 * Negative or oversized offset/length values throw instead of being clamped.
	 */
	public static String decodeShorts(short[] array, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (array[offset + i] ^ key);
		}
		return new String(chars);
	}
}
