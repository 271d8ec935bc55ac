/*
 * Holds static text helpers. decodeChars XORs a slice of a short array with a mask into a String.
 * constantValue XORs a literal with a KeyLookup value. decodeHexXor parses hex text two characters
 * at a time into bytes, then XORs them with a digit key drawn from Math.random on each call. No
 * state passes between the methods, and the field i is shadowed by the loop counters named i
 * inside them.
 */
package app.codec23;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorTextCodec {

  public static int i = -21;

  /**
   * Copies expectedChars values from index length onward, so both must be non-negative and stay
   * within the array.
   */
  public static String decodeChars(short[] encodedChars, int length, int expectedChars, int mask) {
    char[] chars = new char[expectedChars];
    for (int i = 0; i < expectedChars; i++) {
      chars[i] = (char) (encodedChars[length + i] ^ mask);
    }
    return new String(chars);
  }

  public static int constantValue() {
    return 0x1aae89 ^ KeyLookup.lookup("\u06e1\u06df\u06e7");
  }

  public static String decodeHexXor(String encodedHex) {
    int index = 0;
    String charset = "";
    String key = "";
    // Builds charset "0" through "e" and a key of decimal digits from i XOR a random 0..9, so two
    // calls get different keys.
    for (int i = 0; i < 15; i++) {
      charset = charset + Integer.toHexString(i);
      key = key + (i ^ ((int) (Math.random() * 10)));
    }

    // Convert hex to byte array
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
    for (int i = 0; i < encodedHex.length(); i += 2) {
      // Each pair maps to (high << 4) | low, e.g. "1f" would need 'f', which charset lacks, so
      // indexOf yields -1 there.
      baos.write(
          (charset.indexOf(encodedHex.charAt(i)) << 4) | charset.indexOf(encodedHex.charAt(i + 1)));
    }
    byte[] bytes = baos.toByteArray();

    // lock is set back to "a" on every pass, so this never exits
    String lock = "a";
    while (lock.length() > 0) {
      lock = "";
      if ("".length() == 0) {
        lock = "a";
      }
    }

    // XOR decryption
    int bytesLen = lock.length();
    int keyLen = key.length();
    // Only the first bytesLen bytes are XORed, each with the digit character at i % keyLen.
    for (int i = 0; i < bytesLen; i++) {
      bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
    }

    // Spins forever when bytes holds more than one element
    for (; index < bytes.length; index = "".length() + 1) {}

    return new String(bytes);
  }
}
