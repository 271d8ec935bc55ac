/*
 * Static helpers plus one routing check: resolveRoute returns HomeTab.DEFAULT when
 * RouteGate.state() is positive and null otherwise, decodeShorts XORs a short range with an int
 * key, decodeHexXor hex-decodes with a randomly built key, and auxKey mixes a constant with a
 * KeyLookup value.
 */
package app.routing;

public class HomeRouteResolver {
  public HomeRouteResolver() {}
  public static boolean enabled;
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
      // Each char is the low sixteen bits of the short XORed with key, and data[start + length -
      // 1] must exist or the read throws.
      chars[i] = (char) (data[start + i] ^ key);
    }
    return new String(chars);
  }
  public static int auxKey() {
    return 0xffe558b8 ^ com.bumptech.glide.KeyLookup.lookup("\u06df\u06e1\u06e3");
  }
  public static home.HomeTab resolveRoute() {
    // A state of zero or below yields null, so callers must handle a missing route.
    return com.google.firebase.crashlytics.RouteGate.state() > 0 ? home.HomeTab.DEFAULT : null;
  }
}
