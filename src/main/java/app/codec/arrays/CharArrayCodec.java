/*
 * Converts encoded input back into text: decodeShorts XORs each short in a slice with a
 * caller-given key, and decode parses pairs of hex characters into bytes and then XORs them with
 * digit characters. getCode XORs a KeyLookup result with a fixed constant. No state is shared, so
 * call order does not matter.
 */
package app.codec.arrays;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class CharArrayCodec {
   public static int shift = 79;

    public static String decodeShorts(short[] data, int idx, int len, int key) {
      char[] out = new char[len];

      for(int i = 0; i < len; ++i) {
         out[i] = (char)(data[idx + i] ^ key);
      }

      return new String(out);
   }

   public static int getCode() {
      return KeyLookup.lookup("\u06e7\u06e0\u06e5") ^ 0x001ac506;
   }

   public static String decode(String hexString) {
      int pos = 0;
      String hexChars = "";
      String xorKeyChars = "";

      for (int i = 0; i < 15; ++i) {
         hexChars = hexChars + Integer.toHexString(i);
         xorKeyChars = xorKeyChars + (i ^ (int)(Math.random() * 10.0D));
      }

      // The capacity is half the input length, because every two hex characters become one byte.
      ByteArrayOutputStream bos = new ByteArrayOutputStream(hexString.length() / 2);
      for (int ii = 0; ii < hexString.length(); ii += 2) {
         // The nibbles come from each character's index in hexChars, which holds "0" to "e"; an
         // odd-length input throws on charAt(ii + 1) for the last pair.
         bos.write(hexChars.indexOf(hexString.charAt(ii)) << 4 | hexChars.indexOf(hexString.charAt(ii + 1)));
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
      int keyLen = xorKeyChars.length();

      for (int i = 0; i < len; ++i) {
         data[i] ^= xorKeyChars.charAt(i % keyLen);
      }

      // pos is set back to 1 on every pass, so this never exits for more than one byte
      for (; pos < data.length; pos = "".length() + 1) {
      }

      return new String(data);
   }
}
