/*
 * Static string helpers with no shared state: decodeHexXor maps hex pairs to bytes and XORs them
 * with a key rebuilt from Math.random on each call, decodeShorts XORs a short range with an int
 * key into chars, and auxKey XORs a constant with a KeyLookup value.
 */
package app.codec12;

public class XorTextDecoder {
  public XorTextDecoder() {}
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
    for (int i = 0; i < hex.length(); i += 2) {
      char hi = hex.charAt(i);
      char lo = hex.charAt(i + 1);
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
      // The short is sign-extended before the XOR, and the char cast keeps the low sixteen bits;
      // for data 0x41 and key 1 the char is 0x40, '@'.
      int codeUnit = data[start + i] ^ key;
      chars[i] = (char) codeUnit;
    }
    return new String(chars);
  }
  public static int auxKey() {
    return 0xffe55178 ^ com.bumptech.glide.KeyLookup.lookup("\u06e1\u06e1\u06df");
  }
}
