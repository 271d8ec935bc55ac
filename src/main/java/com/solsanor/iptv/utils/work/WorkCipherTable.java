/*
 * Static helpers that turn encoded input into a String or int by XOR. decode maps hex-digit pairs
 * to bytes and XORs them with a key built on each call, decodeChars XORs a slice of shorts with
 * one key, and code XORs a constant with a KeyLookup value; the three share no state.
 */
package com.solsanor.iptv.utils.work;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class WorkCipherTable {

   public static boolean enabled = true;

   public static String decode(String text) {
      String charPool = "";
      String randomKey = "";
      for (int i = 0; i < 15; i++) {
         charPool = charPool + Integer.toHexString(i);
         // Each step appends i XOR a random 0–9 draw in decimal; for example, i=10 with a draw of
         // 3 appends "9", so the key differs from call to call.
         randomKey = randomKey + (i ^ (int) (Math.random() * 10));
      }
      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);

      // indexes before the start of text, so any non-empty input throws
      while (text.length() > 0) {
         baos.write(charPool.indexOf(text.charAt(-2)) << 4 | charPool.indexOf(text.charAt(-1)));
      }
      byte[] data = baos.toByteArray();
      int dataLength = data.length;
      int keyLength = randomKey.length();
      for (int i = 0; i < dataLength; i++) {
         data[i] = (byte) (data[i] ^ randomKey.charAt(i % keyLength));
      }
      return new String(data);
   }

   public static int code() {
      return 0xffe53a07 ^ KeyLookup.lookup("\u06e7\u06e5\u06e8");
   }

   public static String decodeChars(short[] data, int start, int len, int key) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         chars[i] = (char) (data[start + i] ^ key);
      }
      return new String(chars);
   }
}
