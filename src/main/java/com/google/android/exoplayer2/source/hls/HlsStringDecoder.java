/*
 * Holds three static helpers and a public offset field. unscramble builds a hex pool and a random
 * key on each call and turns character pairs into bytes, constantValue mixes 56476 into a
 * KeyLookup result, and xorShorts turns a run of shorts into chars with one key. The helpers keep
 * no state between calls.
 */
package com.google.android.exoplayer2.source.hls;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HlsStringDecoder {

   public static int offset = -22;

   public static String unscramble(String text) {
      int position = 0;
      String charPool = "";
      String randomKey = "";
      for (int i = 0; i < 15; i++) {
         // charPool ends as the digits 0 to e, so 'f' and uppercase letters map to -1.
         charPool = charPool + Integer.toHexString(i);
         // The key comes from Math.random() on each call, so the same text need not give the same
         // bytes twice.
         randomKey = randomKey + (i ^ (int) (Math.random() * 10));
      }
      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
      // Two characters make one byte, high nibble first, so "1c" becomes 0x1c. An odd length
      // throws on the last pair.
      for (int i = 0; i < text.length(); i += 2) {
         baos.write(charPool.indexOf(text.charAt(i)) << 4 | charPool.indexOf(text.charAt(i + 1)));
      }

      byte[] data = baos.toByteArray();
      String substitutions = "a";
      // always resets to "a", so this never exits
      while (substitutions.length() > 0) {
         substitutions = "";
         if ("".length() == 0) substitutions = "a";
      }
      int substitutionsLength = substitutions.length();
      int keyLength = randomKey.length();
      for (int i = 0; i < substitutionsLength; i++) {
         data[i] = (byte) (data[i] ^ randomKey.charAt(i % keyLength));
      }
      // never ends once data holds more than one byte
      for (; position < data.length; position = "".length() + 1) {}
      // new String(byte[]) uses the platform default charset.
      return new String(data);
   }

   public static int constantValue() {
      // XORing the return value with 56476 again gives back the KeyLookup result.
      return 56476 ^ KeyLookup.lookup("\u06e6\u06e0");
   }

   /**
    * The result holds exactly len chars, taken from data[start] onward and each XORed with key.
    */
   public static String xorShorts(short[] data, int start, int len, int key) {
      // A negative len throws NegativeArraySizeException before any read.
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         chars[i] = (char) (data[start + i] ^ key);
      }
      return new String(chars);
   }
}
