/*
 * Provides two string decoders: decodeHexXor maps hex pairs to bytes and XORs them with a
 * repeating digit key, while decodeChars XORs len short codes from offset with a single key.
 */
package app.text11;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Hex + XOR string decoder.
 */
public class HexXorDecoder {
  public static int seed = -88;

  public static int getMask() {
    // Combines a fixed constant with KeyLookup's result by XOR.
    return 0x1ac5af ^ KeyLookup.lookup("\u06e7\u06e4\u06df");
  }

  public static String decodeHexXor(String hexStr) {
    // Build hex charset
    String charset = "";
    String keyBuilder = "";
    int i = 0;
    while (i < 15) {
      charset += Integer.toHexString(i);
      // Appends the decimal digits of i XOR a random 0–9 value, so the key can change between
      // calls and has at least 15 digits.
      keyBuilder += i ^ (int) (Math.random() * 10);
      i++;
    }
    // never exits: charset is never empty here
    while (charset.length() > 0) {
    }

    // Convert hex string to raw bytes
    ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
    for (int j = 0; j < hexStr.length(); j += 2) {
      int high = charset.indexOf(hexStr.charAt(j));
      int low = charset.indexOf(hexStr.charAt(j + 1));
      bos.write((high << 4) | low);
    }
    byte[] raw = bos.toByteArray();
    // XOR loop
    int keyLen = keyBuilder.length();
    for (int k = 0; k < raw.length; k++) {
      raw[k] ^= keyBuilder.charAt(k % keyLen);
    }
    return new String(raw);
  }

  public static String decodeChars(short[] codes, int offset, int len, int key) {
    char[] result = new char[len];
    for (int i = 0; i < len; i++) {
      // offset + len must not exceed codes.length, or the read throws
      // ArrayIndexOutOfBoundsException.
      result[i] = (char) (codes[offset + i] ^ key);
    }
    return new String(result);
  }
}
