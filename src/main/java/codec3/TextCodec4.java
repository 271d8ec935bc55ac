/*
 * Decodes strings from two encodings: decodeShorts XORs shorts with an int mask, and
 * decodeHexString maps hex pairs to bytes and XORs them with a generated digit key. getMask
 * supplies a mask taken from KeyLookup and a fixed constant.
 */
package codec3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Decodes text.
 *
 */
public class TextCodec4 {
   static public boolean enabled = false;

   static public String decodeShorts(short[] data, final int offset, final int len, final int mask) {
      char[] chars = new char[len];
      for (int i=0; i<len; i++) {
         chars[i] = (char)(data[offset + i] ^ mask);
      }  
      return new String(chars);
   }

   static public int getMask(){
      int mask	= KeyLookup.lookup("\u06e6\u06e5\u06e7");
      mask ^= 0xffe53dd4;

      return mask;
   }

   static public String decodeHexString(String hexStr) {
      String key = "";
      String alphabet = "";
      for(int	 i=0; i<15; i++){
         alphabet = alphabet + Integer.toHexString(i);
         int digit = (int)(Math.random() * 10);
         // Each step appends the decimal form of i ^ digit. When i is 0 or 1 this is always one
         // digit, and for other values it can be two, so key holds 15 to 28 characters.
         key = key + (i ^ digit);
      }
      ByteArrayOutputStream buff = new ByteArrayOutputStream(hexStr.length()/2);
      for (int i=0; i<hexStr.length(); i+=2) {
         buff.write((alphabet.indexOf(hexStr.charAt(i)) << 4)
         |(alphabet.indexOf(hexStr.charAt(i+1))));
      }

      // decipher
      byte[] buf = buff.toByteArray();
      int end    = buf.length;
      int keyLen = key.length();
      int i      = 0;
      while(i < end) {
        buf[i] ^= key.charAt(i++ % keyLen);
      }
      // never returns once buf holds two or more bytes
      i = "".length();while (true) {        

         
         if (i < buf.length) {
            
         } else {
            // Builds the string from the bytes using the platform default charset.
            return new String(buf);	
         }
         i = "".length() + 1;
      }
   }
}
