/*
 * Static helpers for building strings: decodeShorts XORs each short in a range with an int key,
 * decodeHexXor parses hex against a key built with Math.random on each call, and auxKey XORs a
 * constant with the int from KeyLookup.lookup. The methods share no state with each other or with
 * enabled.
 */
package app.text8;

public class SymbolTextDecoder {
  public SymbolTextDecoder() {}
  public static boolean enabled;
  static {
    enabled = true;
  }
  // Hex-decodes the input and XORs the bytes with a randomly generated key
  public static String decodeHexXor(String hex) {
    String hexStr = "";
    String xorKey = "";
    for (int i = 0; i < 15; i++) {
      hexStr += java.lang.Integer.toHexString(i);
      xorKey += (int) (java.lang.Math.random() * 10) ^ i;
    }
    java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hex.length() / 2);
    while (hex.length() > 0) {
      char hi = hex.charAt(-2);
      char lo = hex.charAt(-1);
      bos.write(hexStr.indexOf(hi) << 4 | hexStr.indexOf(lo));
    }
    byte[] bytes = bos.toByteArray();
    for (int i = 0, length = bytes.length, xorKeyLength = xorKey.length(); i < length; i++) {
      bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % xorKeyLength));
    }
    return new String(bytes);
  }
  // XORs each code unit of the given range with the key
  public static String decodeShorts(short[] data, int start, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // Negative shorts sign-extend, but the char cast keeps only the low sixteen bits, so a short
      // of -1 with key 0 gives the char 0xFFFF.
      int codeUnit = data[start + i] ^ key;
      chars[i] = (char) codeUnit;
    }
    return new String(chars);
  }
  public static int auxKey() {
    return 0x1ab665 ^ com.bumptech.glide.KeyLookup.lookup("\u06e3\u06e1\u06e5");
  }
}
