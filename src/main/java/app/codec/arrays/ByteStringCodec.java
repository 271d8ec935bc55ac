/*
 * Rebuilds strings from encoded input in two ways: decodeShorts XORs a slice of a short array with
 * one mask, and decode turns hex pairs into bytes before an XOR pass. getKey XORs a KeyLookup
 * result with a fixed constant. The methods share no state and can be called in any order.
 */
package app.codec.arrays;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteStringCodec {
   public static int mask = -26;

    public static String decodeShorts(short[] data, int start, int len, int mask) {
      char[] chars = new char[len];
      for (int index = 0; index < len; ++index) {
         // The short is widened, XORed with mask and cut to 16 bits, so data {104, 105} with start
         // 0, len 2 and mask 1 gives "ih"; start + len past the array end throws.
         chars[index] = (char)(data[start + index] ^ mask);
      }
      
      return new String(chars);
   }

   public static String decode(String hex) {
      int pos = 0;
      String hexChars = "";
      String keyChars = "";
      
      for (int i = 0; i < 15; ++i) {
         hexChars = hexChars + Integer.toHexString(i);
         keyChars = keyChars + (i ^ (int)(Math.random() * 10.0D));
      }
      
      ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
      for (int ii = 0; ii < hex.length(); ii += 2) {
         // Each pair's characters are looked up in hexChars for the high and low nibble, so "4a"
         // gives 4 << 4 | 10 = 74.
         bos.write(hexChars.indexOf(hex.charAt(ii)) << 4 | hexChars.indexOf(hex.charAt(ii + 1)));
      }

      byte[] data = bos.toByteArray();
      String key = "a";
      // key is always set back to "a", so this loop never exits
      while (key.length() > 0) {
         key = "";
         if ("".length() == 0) {
            key = "a";
         }
      }
      int len = key.length();
      int keyLen = keyChars.length();
      
      for (int i = 0; i < len; ++i) {
         data[i] ^= keyChars.charAt(i % keyLen);
      }
      
      // pos is set back to 1 on every pass, so this never exits for more than one byte
      for (; pos < data.length; pos = "".length() + 1) {
      }
      
      return new String(data);
   }

   public static int getKey() {
      return KeyLookup.lookup("\u06e3\u06e7\u06e2") ^ 0x001ab6ce;
   }
}
