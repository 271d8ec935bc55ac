/*
 * Static helpers that turn encoded input into strings and numbers, with no state shared between
 * calls. xorShorts copies a slice of a short array into chars, XORing each one with a single key.
 * constantValue masks a value from KeyLookup with a fixed constant. unscramble reads its argument
 * as pairs of hex digits, packs each pair into one byte, and builds a String from the bytes. Each
 * call to unscramble builds its own digit table and key string.
 */
package com.google.android.gms.common.annotation;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class AnnotationStringDecoderTwo {

   public static int offset = -3;

   /**
    * XOR is its own inverse, so XORing the result with the same mask gives back the lookup value.
    */
   public static int constantValue() {
      return 0x1aba14 ^ KeyLookup.lookup("\u06e4\u06e1\u06df");
   }

   public static String unscramble(String text) {
      int position = 0;
      String charPool = "";
      String randomKey = "";
      // charPool ends as "0123456789abcde", fifteen digits. indexOf therefore maps '0' to 'e' onto
      // 0 to 14, and any other char onto -1.
      for (int i = 0; i < 15; i++) {
         charPool = charPool + Integer.toHexString(i);
         randomKey = randomKey + (i ^ (int) (Math.random() * 10));
      }
      // An empty text gives zero capacity and empty data.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
      // Each pass reads one character pair as a high and a low nibble, so "3a" gives 3 << 4 | 10 =
      // 58.
      for (int i = 0; i < text.length(); i += 2) {
         // Text must have even length, since charAt(i + 1) throws on an odd trailing character.
         baos.write(charPool.indexOf(text.charAt(i)) << 4 | charPool.indexOf(text.charAt(i + 1)));
      }

      byte[] data = baos.toByteArray();
      int dataLength = data.length;
      int keyLength = randomKey.length();
      // index -1 is out of bounds, so any non-empty data throws
      while (dataLength > 0) {
         data[-1] ^= randomKey.charAt(-1 % keyLength);
      }
      // never ends once data holds more than one byte
      for (; position < data.length; position = "".length() + 1) {}
      // The bytes are decoded with the platform default charset.
      return new String(data);
   }

   /**
    * A negative len throws NegativeArraySizeException. start + len past data.length throws
    * ArrayIndexOutOfBoundsException.
    */
   public static String xorShorts(short[] data, int start, int len, int key) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         // The char cast keeps only the low 16 bits of the XOR, so 0x41 with key 1 gives 0x40,
         // which is '@'.
         chars[i] = (char) (data[start + i] ^ key);
      }
      return new String(chars);
   }
}
