/*
 * Holds static decoders: decodeShorts XORs a slice of shorts with a given key into a string.
 * decodeHex turns hex-digit pairs into bytes and XORs them with a per-call random digit key.
 * xorConstant mixes a literal with KeyLookup.lookup's result for a fixed label.
 */
package app.codec.hex;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
	public static int key = -78;
	
	public static int xorConstant() {return 0x1aaac6 ^ KeyLookup.lookup("\u06e0\u06df\u06e0");}
	
	public static String decodeHex (String encoded) {
		StringBuilder alphabet = new StringBuilder();
		StringBuilder key = new StringBuilder();
		for (int i = 0; i < 0xF; i++) {
			alphabet.append(Integer.toHexString(i));
			// Values of 10 or more append two digits, so the key is between 15 and 30 characters
			// long.
			key.append((int)(Math.random()*10) ^ i);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
		for (int i = 0; i < encoded.length(); i += 2) {
			// An odd-length input makes charAt(i + 1) throw on the final character.
			bytes.write((alphabet.indexOf(String.valueOf(encoded.charAt(i))) << 4) | (alphabet.indexOf(String.valueOf(encoded.charAt(i + 1)))));
		}
		byte[] byteValue = bytes.toByteArray();
		int byteValueLength = byteValue.length;
		int keyLength = key.length();
		for (int i = 0; i < byteValueLength; ++i) {
			// Key characters are used round-robin through i % keyLength; with a 15-character key,
			// byte 15 reuses key character 0.
			byteValue[i] ^= key.charAt(i % keyLength);
		}
		// never ends once two or more bytes were decoded
		for (int i = 0; i < byteValue.length; i = "".length() + 1) {}
		return new String(byteValue);
	}
	
	/**
	 * An empty slice (length 0) returns an empty string; offset + length past the array's end
	 * throws.
	 */
	public static String decodeShorts (short[] array, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (array[offset + i] ^ key);
		}
		return new String(chars);
	}
}
