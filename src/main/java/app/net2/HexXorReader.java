/*
 * Offers static helpers for turning encoded input into text. decodeChars XORs a short-array slice
 * with a mask. decodeHexXor reads hex pairs into bytes and then applies a digit key generated on
 * each call. constantValue XORs a literal with KeyLookup.lookup. The field marker stays at -18 as
 * far as these methods go, since none of them uses it.
 */
package app.net2;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexXorReader {

  public static int marker = -18;

  /**
   * Takes count shorts from cache at offset, XORs each with mask and narrows it to a char; e.g.
   * 0x6f ^ 0x0f = 0x60.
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
    // charset gets "0" to "e"; key appends the decimal form of i XOR a random 0..9 each pass, so
    // it is rebuilt on every call.
    for (int i = 0; i < 15; i++) {
      charset = charset + Integer.toHexString(i);
      key = key + (i ^ ((int) (Math.random() * 10)));
    }

    // Convert hex to byte array
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
    // Uses charset positions as digit values: "5d" gives (5 << 4) | 13 = 93, written as one byte.
    for (int i = 0; i < encodedHex.length(); i += 2) {
      baos.write(
          (charset.indexOf(encodedHex.charAt(i)) << 4) | charset.indexOf(encodedHex.charAt(i + 1)));
    }
    byte[] bytes = baos.toByteArray();

    // XOR decryption; index -1 makes it throw for any non-empty input
    int bytesLen = bytes.length;
    int keyLen = key.length();
    while (bytesLen > 0) {
      for (int i2 = -1; i2 < bytesLen; i2 = bytesLen) {
        bytes[i2] = (byte) (bytes[i2] ^ key.charAt(i2 % keyLen));
      }
    }

    // Spins forever when bytes holds more than one element
    for (; index < bytes.length; index = "".length() + 1) {}

    return new String(bytes);
  }

  public static int constantValue() {
    return 0xffe55839 ^ KeyLookup.lookup("\u06df\u06e7\u06df");
  }
}
