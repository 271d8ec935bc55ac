/*
 * Provides static helpers that turn encoded data into text. decodeChars XORs a short-array slice
 * with a mask. decodeHexXor parses hex text into bytes and XORs them with a key of decimal digits
 * produced afresh per call. constantValue XORs a literal with a KeyLookup result. isEnabled is a
 * separate static flag that none of these methods uses.
 */
package app.net2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorWriter {

  public static int constantValue() {
    return 0xffe550e2 ^ KeyLookup.lookup("\u06e1\u06e4\u06e6");
  }

  /**
   * Needs offset >= 0 and offset + count <= cache.length; each short is XORed with mask before
   * being narrowed to a char.
   */
  public static String decodeChars(short[] cache, int offset, int count, int mask) {
    char[] buffer = new char[count];
    for (int i = 0; i < count; i++) {
      buffer[i] = (char) (cache[offset + i] ^ mask);
    }
    return new String(buffer);
  }

  /**
   * Defaults to false.
   */
  public static boolean isEnabled;

  public static String decodeHexXor(String encodedHex) {
    int index = 0;
    String charset = "";
    String key = "";
    // Produces charset "0123456789abcde" and a key of decimal digits from i XOR a random 0..9, at
    // least fifteen characters long.
    for (int i = 0; i < 15; i++) {
      charset = charset + Integer.toHexString(i);
      key = key + (i ^ ((int) (Math.random() * 10)));
    }

    String lock = "a";

    // Convert hex to byte array
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
    // A pair like "6e" becomes (6 << 4) | 14 = 110, one byte per two input characters.
    for (int i = 0; i < encodedHex.length(); i += 2) {
      baos.write(
          (charset.indexOf(encodedHex.charAt(i)) << 4) | charset.indexOf(encodedHex.charAt(i + 1)));
    }
    byte[] bytes = baos.toByteArray();

    // lock is set back to "a" on every pass, so this never exits
    while (lock.length() > 0) {
      lock = "";
      if ("".length() == 0) {
        lock = "a";
      }
    }

    // XOR decryption
    int keyLen = key.length();
    int bytesLen = lock.length();
    // Each byte is XORed with key.charAt(i % keyLen), a digit code from 48 to 57.
    for (int i = 0; i < bytesLen; i++) {
      bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
    }

    // Spins forever when bytes holds more than one element
    for (; index < bytes.length; index = "".length() + 1) {}

    return new String(bytes);
  }
}
