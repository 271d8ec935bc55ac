/*
 * Holds the same seed-XOR slice decoder and KeyLookup-based computeKey as its sibling classes. Its
 * decodeHexXor parses the input as hex pairs into bytes and builds a random digit key next to
 * them.
 */
package app.decoder;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

   public static int seed = -30;

   public static String decodeShorts(short[] values, int offset, int len, int seed) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) chars[i] = (char)(values[offset + i] ^ seed);
      return new String(chars);
   }

   public static int computeKey() {
       return 0xFFE5_5809 ^ KeyLookup.lookup("\u06df\u06e7\u06e0");
    }


    public static String decodeHexXor(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // Integer.toHexString for 0 through 14 builds the lookup table "0123456789abcde", and
            // a character's position in it is its digit value.
            hexDigits += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters becomes one byte, with the high digit shifted left four bits, so
        // "4a" gives (4 << 4) | 10 = 74. An odd input length makes charAt(i + 1) throw.
        for (int i = 0; i < encoded.length(); i += 2)
            stream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        byte[] bytes = stream.toByteArray();
        // marker is set back to "a" on every pass, so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length(), keyLength = key.length();
        for (int i = 0; i < markerLength; i++)
            bytes[i] ^= key.charAt(i % keyLength);
        String result = new String(bytes);
        // index stays at 1, so this spins whenever bytes has more than one entry
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return result;
    }
}
