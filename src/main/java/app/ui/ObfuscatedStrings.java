/*
 * Offers a seed-XOR decoder over a slice of shorts and a KeyLookup-based computeKey. Its
 * decodeHexXor parses hex pairs into a byte array next to a freshly random digit key.
 */
package app.ui;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {

   public static int seed = 19;

   public static String decodeShorts(short[] values, int offset, int len, int seed) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) chars[i] = (char)(values[offset + i] ^ seed);
      // A negative len throws NegativeArraySizeException, and a len of 0 returns an empty string
      // without reading values.
      return new String(chars);
   }

    public static String decodeHexXor(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            // The cast binds before ^, so each step XORs a digit from 0 to 9 with i and appends
            // its decimal text.
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Only the low eight bits of each combined value go into the stream, which is sized up
        // front at half the input length.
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

   public static int computeKey() {
       return 0xFFE5_4DC2 ^ KeyLookup.lookup("\u06e2\u06e0\u06e6");
    }
}
