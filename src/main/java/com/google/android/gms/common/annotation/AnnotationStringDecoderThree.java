/*
 * Holds a flag and three static helpers. constantValue mixes a fixed int into a KeyLookup result,
 * unscramble turns hex pairs into bytes and XORs each byte with a digit key drawn fresh on every
 * call, and xorShorts rebuilds chars from shorts and one key. Calls share no state.
 */
package com.google.android.gms.common.annotation;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class AnnotationStringDecoderThree {

   public static boolean enabled = true;

   public static int constantValue() {
      // XORing the result again with 0x1abe29 gives back the helper's int.
      return 0x1abe29 ^ KeyLookup.lookup("\u06e5\u06e6\u06e7");
   }

   public static String unscramble(String text) {
      int position = 0;
      String charPool = "";
      String randomKey = "";
      for (int i = 0; i < 15; i++) {
         charPool = charPool + Integer.toHexString(i);
         // i ^ r is written in decimal, so entries of one or two digits make the key length vary.
         randomKey = randomKey + (i ^ (int) (Math.random() * 10));
      }
      // The capacity is only a size hint, at one byte per two characters.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // Pairs are read high nibble first, so "7e" becomes 7 << 4 | 14 = 0x7e.
         baos.write(charPool.indexOf(text.charAt(i)) << 4 | charPool.indexOf(text.charAt(i + 1)));
      }
      byte[] data = baos.toByteArray();
      int dataLength = data.length;
      int keyLength = randomKey.length();
      for (int i = 0; i < dataLength; i++) {
         // The XOR is with a digit character, so byte 0x41 with key '3' (0x33) becomes 0x72.
         data[i] = (byte) (data[i] ^ randomKey.charAt(i % keyLength));
      }
      // never ends once data holds more than one byte
      for (; position < data.length; position = "".length() + 1) {}
      // new String(byte[]) uses the platform default charset.
      return new String(data);
   }

   /**
    * start + len must not pass data.length, and a len of zero gives an empty string.
    */
   public static String xorShorts(short[] data, int start, int len, int key) {
      // A negative len throws NegativeArraySizeException before the loop runs.
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         chars[i] = (char) (data[start + i] ^ key);
      }
      return new String(chars);
   }
}
