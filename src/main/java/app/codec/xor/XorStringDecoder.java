/*
 * Decodes text from two encodings: decodeShorts XORs a range of shorts with one mask, and decode
 * parses hex pairs into bytes and XORs each byte with a repeating run of digit characters. getCode
 * XORs a KeyLookup result with a fixed constant. The methods share no state.
 */
package app.codec.xor;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
   public static int salt = 96;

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
         // keyChars holds only ASCII digits (codes 48 to 57), used in turn by i % keyLen; for
         // example, byte 0x41 XORed with '3' (0x33) gives 0x72.
         data[i] ^= keyChars.charAt(i % keyLen);
      }

      // pos is set back to 1 on every pass, so this never exits for more than one byte
      for (; pos < data.length; pos = "".length() + 1) {
      }

      return new String(data);
   }

   public static int getCode() {
      return KeyLookup.lookup("\u06e3\u06e8\u06e5") ^ 0xffe548e0;
   }
}
