/*
 * Decodes text: decodeShorts XORs a slice of shorts with a mask and returns the characters, and
 * decode parses a hex string two characters at a time into bytes before an XOR step. getCode
 * returns a KeyLookup result XORed with a fixed constant. The methods are static, share no state
 * and need no call order.
 */
package app.codec18;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {
   public static boolean enabled = true;

    public static String decodeShorts(short[] data, int start, int len, int mask) {
      char[] chars = new char[len];
        
      for (int index = 0; index < len; ++index) {
         // The mask is applied to the widened short and the result keeps its low 16 bits, so a
         // short of -1 with mask 0 gives the character 0xFFFF.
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
         // ByteArrayOutputStream.write keeps only the low 8 bits of the combined nibbles, so each
         // pair adds exactly one byte.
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

   public static int getCode() {
      return KeyLookup.lookup("\u06e1\u06df\u06e4") ^ 0x001AAECC;
   }
}
