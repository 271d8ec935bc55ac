/*
 * Decodes strings: decodeShorts XORs a range of shorts with a mask and returns them as characters,
 * and decode is meant to read hex pairs from the input into bytes before XORing them with a digit
 * key. getCode XORs a KeyLookup result with a fixed constant.
 */
package app.input;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LoopingStringCodec {
   public static boolean enabled = true;

    public static String decodeShorts(short[] data, int start, int len, int mask) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         chars[i] = (char)(data[start + i] ^ mask);
      }
      return new String(chars);
   }

   public static String decode(String hex) {
      String hexChars = "";
      String keyChars = "";
      
      for (int i = 0; i < 15; i++) {
         hexChars = hexChars + Integer.toHexString(i);
         keyChars = keyChars + (i ^ (int)(Math.random() * 10.0D));
      }
      
      ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);

      // negative indexes throw for any non-empty input
      while(hex.length() > 0) {
         bos.write(hexChars.indexOf(hex.charAt(-2)) << 4
                 | hexChars.indexOf(hex.charAt(-1)));
      }

      // Only an empty input reaches this point, so data is empty, the XOR loop does nothing and
      // decode returns an empty string.
      byte[] data = bos.toByteArray();
      int len = data.length;
      int keyLen = keyChars.length();
      
      for (int i = 0; i < len; i++) {
         data[i] ^= keyChars.charAt(i % keyLen);
      }
      
      return new String(data);
   }

   public static int getCode() {
      return KeyLookup.lookup("\u06e5\u06e8\u06e5") ^ 0xffe54160;
   }
}
