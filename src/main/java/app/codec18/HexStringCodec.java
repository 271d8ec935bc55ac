/*
 * Recovers strings from encoded forms: decodeShorts XORs each short in a slice with a mask, and
 * decode parses hex pairs into bytes and XORs each with a digit character chosen by position.
 * getCode XORs a KeyLookup result with a fixed constant. None of the methods reads or writes
 * shared state.
 */
package app.codec18;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexStringCodec {
   public static int salt = 96;

    public static String decodeShorts(short[] data, int start, int len, int mask) {
      char[] chars = new char[len];
      for (int index = 0; index < len; ++index) {
         chars[index] = (char)(data[start + index] ^ mask);
      }
      
      return new String(chars);
   }

   public static String decode(String hex) {
      int pos = 0;
      String hexChars = "";
      String keyChars = "";
      
      for (int i = 0; i < 15; ++i) {
         // Integer.toHexString for 0 to 14 fills hexChars with "0123456789abcde", so each
         // character's index is its nibble value.
         hexChars = hexChars + Integer.toHexString(i);
         keyChars = keyChars + (i ^ (int)(Math.random() * 10.0D));
      }
      
      ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
      for (int ii = 0; ii < hex.length(); ii += 2) {
         bos.write(hexChars.indexOf(hex.charAt(ii)) << 4 | hexChars.indexOf(hex.charAt(ii + 1)));
      }
      
      byte[] data = bos.toByteArray();
      int len = data.length;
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
      return KeyLookup.lookup("\u06e2\u06e1\u06e3") ^ 0x001ab2d7;
   }
}
