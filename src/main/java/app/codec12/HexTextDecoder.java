/*
 * Static helpers that build strings from encoded data: decodeShorts XORs a range of shorts with an
 * int key, decodeHexXor turns hex pairs into bytes XORed with a key made from Math.random on each
 * call, and auxKey mixes a constant with a KeyLookup value. No method reads scramble.
 */
package app.codec12;

public class HexTextDecoder {
  public HexTextDecoder() {}
  public static int scramble = 92;
  static {
    scramble = 92;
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
    // Two characters are read per step, so an odd-length input throws
    // StringIndexOutOfBoundsException at charAt(i + 1).
    for (int i = 0; i < hex.length(); i += 2) {
      char hi = hex.charAt(i);
      char lo = hex.charAt(i + 1);
      // A pair's value is the index of each character in hexStr, with the high digit shifted four
      // bits: "4a" gives 4 << 4 | 10 = 74.
      bos.write(hexStr.indexOf(hi) << 4 | hexStr.indexOf(lo));
    }
    byte[] bytes = bos.toByteArray();
    String xor = "a";
    while (xor.length() > 0) {
      xor = "";
      if (xor.length() == 0) {
        xor = "a";
      }
    }
    for (int i = 0, length = xor.length(), xorKeyLength = xorKey.length(); i < length; i++) {
      bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % xorKeyLength));
    }
    for (int i = 0; i < bytes.length; i = "".length() + 1) {}
    return new String(bytes);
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
  public static int auxKey() {
    return 0x1ab6b8 ^ com.bumptech.glide.KeyLookup.lookup("\u06e3\u06e6\u06e8");
  }
}
