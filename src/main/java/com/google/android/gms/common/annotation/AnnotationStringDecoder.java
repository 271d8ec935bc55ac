/*
 * Holds a flag and three static helpers. constantValue mixes a fixed int into a KeyLookup result,
 * unscramble turns hex pairs into bytes and XORs them with a digit key that is random on each
 * call, and xorShorts rebuilds chars from a run of shorts and one key. Calls share no state.
 */
package com.google.android.gms.common.annotation;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class AnnotationStringDecoder {

   public static boolean enabled = true;

   /**
    * XORing the result again with 0xffe549a6 gives back the int that the helper returned.
    */
   public static int constantValue() {return 0xffe549a6 ^ KeyLookup.lookup("\u06e3\u06e2\u06e8");}

   public static String unscramble(String text) {
      int position = 0;
      String charPool = "";
      String randomKey = "";
      for (int i = 0; i < 15; i++) {
         // The pool is "0123456789abcde", so 'f' and uppercase digits are not found.
         charPool = charPool + Integer.toHexString(i);
         randomKey = randomKey + (i ^ (int) (Math.random() * 10));
      }
      // The capacity is only a size hint, at one byte per two characters.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // A character outside the pool gives -1; shifted, -1 << 4 is -16, and write keeps only
         // the low 8 bits.
         baos.write(charPool.indexOf(text.charAt(i)) << 4 | charPool.indexOf(text.charAt(i + 1)));
      }
      byte[] data = baos.toByteArray();
      int dataLength = data.length;
      int keyLength = randomKey.length();
      for (int i = 0; i < dataLength; i++) {
         // The key index wraps, so with a 17-character key, byte 20 uses key character 3.
         data[i] = (byte) (data[i] ^ randomKey.charAt(i % keyLength));
      }
      // never ends once data holds more than one byte
      for (; position < data.length; position = "".length() + 1) {}
      // Decodes with the platform default charset.
      return new String(data);
   }

   /**
    * start + len must stay within data, or the read throws ArrayIndexOutOfBoundsException.
    */
   public static String xorShorts(short[] data, int start, int len, int key) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         chars[i] = (char) (data[start + i] ^ key);
      }
      return new String(chars);
   }
}
