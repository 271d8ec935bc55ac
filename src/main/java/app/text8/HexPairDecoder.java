/*
 * Static string helpers: decodeShorts XORs a range of shorts with an int key and returns the
 * chars, decodeHexXor turns hex pairs into bytes and XORs them with a key rebuilt from
 * Math.random, and auxKey combines a constant with a KeyLookup value. The enabled flag starts
 * false, and no method here reads it.
 */
package app.text8;

public class HexPairDecoder {
  public HexPairDecoder() {}
  public static boolean enabled;
  static {
    enabled = false;
  }
  // XORs each code unit of the given range with the key
  public static String decodeShorts(short[] data, int start, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      int codeUnit = data[start + i] ^ key;
      chars[i] = (char) codeUnit;
    }
    return new String(chars);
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
    for (int i = 0; i < hex.length(); i += 2) {
      char hi = hex.charAt(i);
      char lo = hex.charAt(i + 1);
      // The first character of a pair gives the high four bits: "3c" becomes 3 << 4 | 12 = 60.
      bos.write(hexStr.indexOf(hi) << 4 | hexStr.indexOf(lo));
    }
    byte[] bytes = bos.toByteArray();
    int length = bytes.length, xorKeyLength = xorKey.length();
    while (length > 0) {
      bytes[-1] ^= xorKey.charAt(-1 % xorKeyLength);
    }
    for (int i = 0; i < bytes.length; i = "".length() + 1) {}
    return new String(bytes);
  }
  public static int auxKey() {
    return 0x1ac56e ^ com.bumptech.glide.KeyLookup.lookup("\u06e7\u06e2\u06e8");
  }
}
