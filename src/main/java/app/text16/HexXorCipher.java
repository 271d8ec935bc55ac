/*
 * Offers static helpers. fetchSeed XORs a literal with a KeyLookup value. decodeChars rebuilds
 * text from a short array by XOR with a mask. decodeHexXor converts hex text into bytes and
 * applies a digit key formed from Math.random on each call. isEnabled is static and defaults to
 * false, and none of these methods reads it.
 */
package app.text16;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorCipher {

  public static boolean isEnabled;

  public static int fetchSeed() {
    return 0x1ac8b7 ^ KeyLookup.lookup("\u06e8\u06e0\u06e0");
  }

  /**
   * Reads count shorts from cache at offset; each is XORed with mask and cast to char, e.g. 0x48 ^
   * 0x00 stays 'H'.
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
    // charset ends as the hex digits "0" to "e"; key gains the decimal text of i XOR a random 0..9
    // each pass.
    for (int i = 0; i < 15; i++) {
      charset = charset + Integer.toHexString(i);
      key = key + (i ^ ((int) (Math.random() * 10)));
    }

    // Convert hex to byte array
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
    // Each two characters form one byte, e.g. "7a" gives (7 << 4) | 10 = 122.
    for (int i = 0; i < encodedHex.length(); i += 2) {
      baos.write(
          (charset.indexOf(encodedHex.charAt(i)) << 4) | charset.indexOf(encodedHex.charAt(i + 1)));
    }
    byte[] bytes = baos.toByteArray();

    // XOR decryption; index -1 makes it throw for any non-empty input
    int bytesLen = bytes.length;
    int keyLen = key.length();
    while (bytesLen > 0) {
      bytes[-1] ^= key.charAt(-1 % keyLen);
    }

    // Spins forever when bytes holds more than one element
    for (; index < bytes.length; index = "".length() + 1) {}

    return new String(bytes);
  }
}
