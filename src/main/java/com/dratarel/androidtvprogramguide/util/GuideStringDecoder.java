/*
 * Offers a flag, a marker and three decoding helpers. marker depends on
 * PlaylistStringDecoder.mask(), constantValue XORs a fixed int with a KeyLookup result, unscramble
 * reads hex pairs into bytes and XORs them with a random digit key, and xorShorts rebuilds chars
 * from shorts. The methods share no state, and enabled is a public static flag that other classes
 * may set.
 */
package com.dratarel.androidtvprogramguide.util;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.scenes.settings.playlist.PlaylistStringDecoder;

import java.io.ByteArrayOutputStream;

public class GuideStringDecoder {

   public static boolean enabled = true;

   /**
    * Returns the fixed string only while mask() is zero or below, otherwise null.
    */
   public static String marker() {return PlaylistStringDecoder.mask() <= 0 ? "\u06e7\u06e4\u06e2" : null;}

   public static int constantValue() {
      // Applying the XOR with 0x1abaf5 twice returns the original lookup value.
      return 0x1abaf5 ^ KeyLookup.lookup("\u06e4\u06e7\u06e6");
   }

   public static String unscramble(String text) {
      int position = 0;
      String charPool = "";
      String randomKey = "";
      for (int i = 0; i < 15; i++) {
         // charPool ends as the digits 0 to e; randomKey appends i ^ r in decimal with r from 0 to
         // 9, so its length varies between calls.
         charPool = charPool + Integer.toHexString(i);
         randomKey = randomKey + (i ^ (int) (Math.random() * 10));
      }
      // The capacity is only a size hint, at one byte per two hex characters.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // Text must have even length, because charAt(i + 1) throws on a lone last character. A
         // character outside the pool maps to -1, and write keeps only the low eight bits.
         baos.write(charPool.indexOf(text.charAt(i)) << 4 | charPool.indexOf(text.charAt(i + 1)));
      }
      byte[] data = baos.toByteArray();
      int dataLength = data.length;
      int keyLength = randomKey.length();
      for (int i = 0; i < dataLength; i++) {
         // The key index wraps: with a 16-character key, byte 17 uses key character 1.
         data[i] = (byte) (data[i] ^ randomKey.charAt(i % keyLength));
      }
      // never ends once data holds more than one byte
      for (; position < data.length; position = "".length() + 1) {}
      // Decodes the bytes with the platform default charset.
      return new String(data);
   }

   public static String xorShorts(short[] data, int start, int len, int key) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         // start + len must not pass data.length, and the char cast keeps the low 16 bits of each
         // XOR.
         chars[i] = (char) (data[start + i] ^ key);
      }
      return new String(chars);
   }
}
