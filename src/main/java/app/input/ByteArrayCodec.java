/*
 * Turns encoded data into strings: decodeShorts XORs each short of a slice with one mask, and
 * decode converts hex pairs to bytes, XORs every byte with a repeating digit key and builds a
 * string. getCode XORs a KeyLookup result with a fixed constant. The methods hold no shared state.
 */
package app.input;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteArrayCodec {
   public static int mask = -60;

   public static String decodeShorts(short[] data, int start, int len, int mask) {
      char[] chars = new char[len];
      for (int i = 0; i < len; ++i) {
         chars[i] = (char)(data[start + i] ^ mask);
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
      
      // The bytes are read with the platform default charset, so the same input can give different
      // text where the defaults differ.
      return new String(data);
   }

   public static int getCode() {
      return KeyLookup.lookup("\u06e2\u06e7\u06e6") ^ 0x001ab37c;
   }
}
