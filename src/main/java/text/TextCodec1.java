/*
 * Decodes strings: decodeShorts XORs a range of shorts with an int mask, and decodeHexString turns
 * hex pairs into bytes XORed with a digit key built anew on each call. getMask supplies a mask
 * from KeyLookup XORed with a fixed constant.
 */
package text;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Decodes text.
 *
 */
public class TextCodec1 {
   static public boolean enabled = true;

   static public String decodeShorts(short[] data, final int offset, final int len, final int mask) {
      char[] chars = new char[len];
      for (int i=0; i<len; i++) {
         // Only the low 16 bits survive the char cast, because mask is an int.
         chars[i] = (char)(data[offset + i] ^ mask);
      }
      return new String(chars);
   }

   static public int getMask(){
      return KeyLookup.lookup("\u06e8\u06df\u06e2") ^ 0x001ac8f5;
   }

   static public String decodeHexString(String hexStr) {
      String key = "";
      String alphabet = "";
      for(int	 i=0; i<15; i++){
         alphabet = alphabet + Integer.toHexString(i);
         int digit = (int)(Math.random() * 10);
         // digit runs from 0 to 9, so i ^ digit is at most 15 and adds one or two characters to
         // key.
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
            return new String(buf);	
         }
         i = "".length() + 1;
      }
   }
}
