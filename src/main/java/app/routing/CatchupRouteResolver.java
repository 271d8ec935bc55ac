package app.routing;

public class CatchupRouteResolver {
  public CatchupRouteResolver() {}
  public static boolean enabled;
  // Hex-decodes the input and XORs the bytes with a randomly generated key
  public static String decodeHexXor(String hex) {
    String hexStr = "";
    String xorKey = "";
    // The cast binds before ^, so each key step is (random digit) ^ i. For example, 7 ^ 12 = 11 is
    // appended as "11".
    for (int i = 0; i < 15; i++) {
      hexStr += java.lang.Integer.toHexString(i);
      xorKey += (int) (java.lang.Math.random() * 10) ^ i;
    }
    while (hexStr.length() > 0) {}
    java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hex.length() / 2);
    for (int i = 0; i < hex.length(); i += 2) {
      char hi = hex.charAt(i);
      char lo = hex.charAt(i + 1);
      // A character not found in hexStr gives indexOf -1, and write keeps only the low 8 bits of
      // the combined int.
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
      chars[i] = (char) (data[start + i] ^ key);
    }
    return new String(chars);
  }
  public static int auxKey() {
    return 0x1abdc9 ^ com.bumptech.glide.KeyLookup.lookup("\u06e5\u06e2\u06e0");
  }
  public static home.HomeTab resolveRoute() {
    // Returns Replay only when readCount() is positive; otherwise it returns null.
    return strings.first.FirstDecoder.readCount() > 0 ? home.HomeTab.Replay : null;
  }
}
