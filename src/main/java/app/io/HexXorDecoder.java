/*
 * Offers static helpers that turn encoded input into Strings: decodeChars XORs a short-array slice
 * with a mask, and decodeHexXor parses hex pairs into bytes, then XORs each with a digit key made
 * per call. constantValue XORs a literal with a KeyLookup result. The field k is not used by these
 * methods.
 */
package app.io;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

  public static int k = -44;

  /**
   * count values are read from cache starting at offset, so offset + count must not exceed
   * cache.length.
   */
  public static String decodeChars(short[] cache, int offset, int count, int mask) {
    char[] buffer = new char[count];
    for (int i = 0; i < count; i++) {
      buffer[i] = (char) (cache[offset + i] ^ mask);
    }
    return new String(buffer);
  }

  public static String decodeHexXor(String encodedHex) {
    int index = 0;
    String charset = "";
    String key = "";
    // Each pass adds one hex digit to charset and the decimal text of i XOR a random 0..9 to key.
    for (int i = 0; i < 15; i++) {
      charset = charset + Integer.toHexString(i);
      key = key + (i ^ ((int) (Math.random() * 10)));
    }

    // Convert hex to byte array
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
    // Two characters make one byte, e.g. "3b" gives (3 << 4) | 11 = 59.
    for (int i = 0; i < encodedHex.length(); i += 2) {
      baos.write(
          (charset.indexOf(encodedHex.charAt(i)) << 4) | charset.indexOf(encodedHex.charAt(i + 1)));
    }
    byte[] bytes = baos.toByteArray();

    // XOR decryption
    int bytesLen = bytes.length;
    int keyLen = key.length();
    // Covers every byte, wrapping the key index with i % keyLen so shorter keys repeat.
    for (int i = 0; i < bytesLen; i++) {
      bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
    }

    // Spins forever when bytes holds more than one element
    for (; index < bytes.length; index = "".length() + 1) {}

    return new String(bytes);
  }

  public static int constantValue() {
    return 0x1AC1FD ^ KeyLookup.lookup("\u06e6\u06e4\u06e5");
  }
}
