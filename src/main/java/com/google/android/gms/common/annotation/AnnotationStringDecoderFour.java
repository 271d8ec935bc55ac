/*
 * Holds a flag that starts as false and three static helpers. unscramble builds a hex pool and a
 * random digit key on each call and turns character pairs into bytes, constantValue mixes a fixed
 * int into a KeyLookup result, and xorShorts rebuilds chars from shorts and one key. None of the
 * helpers keep state between calls.
 */
package com.google.android.gms.common.annotation;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class AnnotationStringDecoderFour {

   public static boolean enabled = false;

   public static String unscramble(String text) {
      int position = 0;
      String charPool = "";
      String randomKey = "";
      for (int i = 0; i < 15; i++) {
         // The pool gains one lowercase hex digit per step and ends as 0 to e.
         charPool = charPool + Integer.toHexString(i);
         // Each entry is i ^ r with r from 0 to 9, written in decimal, so the key length changes
         // between calls.
         randomKey = randomKey + (i ^ (int) (Math.random() * 10));
      }
      // The capacity is a size hint of one byte per two characters.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // 'f' maps to -1, and write keeps the low eight bits. So "f0" gives -16, stored as 0xf0,
         // while "0f" gives -1, stored as 0xff.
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
      // new String(data) decodes with the platform default charset.
      return new String(data);
   }

   public static int constantValue() {
      // XORing the result again with 0x1aaf74 gives back the helper's int.
      return 0x1aaf74 ^ KeyLookup.lookup("\u06e1\u06e5\u06e3");
   }

   /**
    * The char cast keeps the low 16 bits of each short XORed with key.
    */
   public static String xorShorts(short[] data, int start, int len, int key) {
      // A negative len throws NegativeArraySizeException; start + len must not pass data.length.
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         chars[i] = (char) (data[start + i] ^ key);
      }
      return new String(chars);
   }
}
