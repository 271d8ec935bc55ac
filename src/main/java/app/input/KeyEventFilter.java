/*
 * Tests key events and decodes strings: matches gates an up-action check on the sign of
 * KeyCounter.value(), decodeShorts XORs a range of shorts with a mask, and decode turns hex pairs
 * into bytes XORed with a digit key. getCode XORs a KeyLookup result with a fixed constant. The
 * methods are independent of each other.
 */
package app.input;

import android.view.KeyEvent;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.utils.KeyEventsKt;

import java.io.ByteArrayOutputStream;

import app.keys.KeyCounter;

public class KeyEventFilter {
   public static boolean enabled = true;

   public static String decodeShorts(short[] data, int start, int len, int mask) {
      char[] chars = new char[len];
         for (int i = 0; i < len; ++i) {
            chars[i] = (char)(data[start + i] ^ mask);
         }
      return new String(chars);
   }

   /**
    * Only a negative KeyCounter.value() leads to the event being cast and tested for an up action;
    * at zero or above the result is false and the event is never read. When the counter is
    * negative, an argument that is not a KeyEvent throws ClassCastException.
    */
   public static boolean matches(Object keyEvent) {
      if (KeyCounter.value() < 0) {
         return KeyEventsKt.isActionUp((KeyEvent) keyEvent);
      }
      return false;
   }

   public static int getCode() {
      return KeyLookup.lookup("\u06e0\u06e2\u06e6") ^ 0xffe554ec;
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

      return new String(data);
   }
}
