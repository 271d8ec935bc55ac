/*
 * Bundles the seed-XOR slice decoder, the hex-pair decoder and the KeyLookup-based computeKey with
 * a menu helper. That helper returns a HomeMenuItem's text view only while
 * ThirdDecoder.guardValue() is positive.
 */
package app.ui;

import android.widget.TextView;

import com.bumptech.glide.KeyLookup;
import com.solsanor.iptv.ui.views.HomeMenuItem;

import java.io.ByteArrayOutputStream;

import strings.third.ThirdDecoder;

public class MenuItemStrings {

   public static int seed = 90;

   public static String decodeShorts(short[] values, int offset, int len, int seed) {
      char[] chars = new char[len];
      // Each char is value XOR seed cut to 16 bits, so seed 90 and value 0x32 give 0x68, 'h'.
      for (int i = 0; i < len; i++) chars[i] = (char)(values[offset + i] ^ seed);
      return new String(chars);
   }

   public static String decodeHexXor(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        // hexDigits is never empty, so this loop never ends
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2)
            stream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        byte[] bytes = stream.toByteArray();
        int length = bytes.length, keyLength = key.length();
        for (; index < length; index++)
            bytes[index] ^= key.charAt(index % keyLength);
        String result = new String(bytes);
        return result;
    }

   public static int computeKey() {
       return 0x001A_C907 ^ KeyLookup.lookup("\u06e8\u06e1\u06df");
    }

   public static TextView getMenuTextView(Object menuObj) {
      // Returns null when guardValue() is zero or less. Otherwise menuObj must be a HomeMenuItem,
      // or the cast throws ClassCastException.
      return (ThirdDecoder.guardValue() > 0) ? ((HomeMenuItem) menuObj).getTextView() : null;
   }
}
