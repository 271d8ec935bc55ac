/*
 * Static string helpers with no shared state: decodeShorts XORs each short in a range with an int
 * key, decodeHexXor hex-decodes its input against a key drawn from Math.random on each call, and
 * auxKey XORs a constant with a KeyLookup value. The seed field is set to 19 and not read here.
 */
package app.text8;

public class BufferTextDecoder {
  public BufferTextDecoder() {}
  public static int seed = 19;
  static {
    seed = 19;
  }
  // XORs each code unit of the given range with the key
  public static String decodeShorts(short[] data, int start, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // A short of 0x0068 with key 0x0001 gives 0x0069, the char 'i'.
      int codeUnit = data[start + i] ^ key;
      chars[i] = (char) codeUnit;
    }
    return new String(chars);
  }
  public static int auxKey() {
    return 0x1ab24c ^ com.bumptech.glide.KeyLookup.lookup("\u06e2\u06e0\u06e5");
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
}
