/*
 * Provides static text helpers. decodeChars rebuilds a String by XOR-ing a slice of a short array
 * with a mask. decodeHexXor turns hex text into bytes and XORs them with a digit key built anew on
 * each call. constantValue XORs a literal with a KeyLookup result. dispatch hands its three
 * arguments to EasingDispatcher only when FallbackXorDecoder.seedValue() is negative. The methods
 * share no state.
 */
package app.codec23;

import com.bumptech.glide.KeyLookup;

import app.decode.second.Easing;
import app.dispatch.Dispatcher;
import app.strings.quaternary2.FallbackXorDecoder;
import app.text.keyed.EasingDispatcher;

import java.io.ByteArrayOutputStream;

public class TextDispatcher {

  /**
   * Defaults to false; no method in this class reads or writes it.
   */
  public static boolean isEnabled;;

  public static int constantValue() {
    return 0x1ac1d5 ^ KeyLookup.lookup("\u06e6\u06e4\u06df");
  }

  /**
   * Reads expectedChars entries starting at index length, so length + expectedChars must not pass
   * the array end; e.g. 0x61 with mask 0x20 gives 0x41, 'A'.
   */
  public static String decodeChars(short[] encodedChars, int length, int expectedChars, int mask) {
    char[] chars = new char[expectedChars];
    for (int i = 0; i < expectedChars; i++) {
      chars[i] = (char) (encodedChars[length + i] ^ mask);
    }
    return new String(chars);
  }

  /**
   * The casts sit inside the branch, so argument types only matter once seedValue() is negative.
   */
  public static void dispatch(Object object, Object scope, Object dispatcher) {
    if (FallbackXorDecoder.seedValue() < 0) {
      EasingDispatcher.dispatch((Easing) object, scope, (Dispatcher) dispatcher);
    }
  }

  public static String decodeHexXor(String encodedHex) {
    String charset = "";
    String key = "";
    // charset becomes the fifteen hex digits "0" to "e", while each pass appends i XOR a random
    // 0..9 in decimal, so the key changes per call and holds at least 15 digit characters.
    for (int i = 0; i < 15; i++) {
      charset = charset + Integer.toHexString(i);
      key = key + (i ^ ((int) (Math.random() * 10)));
    }

    // charset is never empty, so this never exits
    while (charset.length() > 0) {}

    // Convert hex to byte array
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
    for (int i = 0; i < encodedHex.length(); i += 2) {
      // Each pair forms one byte from the two digits' charset positions, e.g. "4a" gives (4 << 4)
      // | 10 = 74; an odd-length input makes charAt(i + 1) throw.
      baos.write(
          (charset.indexOf(encodedHex.charAt(i)) << 4) | charset.indexOf(encodedHex.charAt(i + 1)));
    }
    byte[] bytes = baos.toByteArray();

    // XOR decryption
    int keyLen = key.length();
    for (int i = 0, bytesLen = bytes.length; i < bytesLen; i++) {
      // Key entries are digit characters, so each byte is XORed with a code from 48 to 57, cycling
      // through the key by i % keyLen.
      bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
    }

    return new String(bytes);
  }
}
