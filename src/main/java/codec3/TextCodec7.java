/*
 * Recovers strings: decodeShorts XORs shorts with an int mask, decodeHexString converts hex pairs
 * to bytes and XORs them with a generated digit key, and getMask combines KeyLookup's result with
 * a fixed constant.
 */
package codec3;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

/**
 * Decodes text.
 *
 */
public class TextCodec7 {
   static public boolean enabled = true;

   static public String decodeShorts(short[] data, final int offset, final int len, final int mask) {
      char[] chars = new char[len];
      for (int i=0; i<len; i++) {
         chars[i] = (char)(data[offset + i] ^ mask);
      }
      return new String(chars);
   }

   static public String decodeHexString(String hexStr) {
      String key = "";
      String alphabet = "";
      for(int	 i=0; i<15; i++){
         alphabet = alphabet + Integer.toHexString(i);
         int digit = (int)(Math.random() * 10);
         key = key + (i ^ digit);
      }
      ByteArrayOutputStream buff = new ByteArrayOutputStream(hexStr.length()/2);
      for (int i=0; i<hexStr.length(); i+=2) {
         // Each pair gives one byte: "4a" yields (4 << 4) | 10 = 0x4a, and write keeps only the
         // low 8 bits.
         buff.write((alphabet.indexOf(hexStr.charAt(i)) << 4)
         | (alphabet.indexOf(hexStr.charAt(i+1))));
      }

      // decipher
      byte[] buf = buff.toByteArray();
      int end    = buf.length;
      int keyLen = key.length();
      for (int i=0; i<end; i++) {
         // Byte i takes key character i % keyLen, so with a 15-character key, byte 15 reuses the
         // first character.
         buf[i] ^= key.charAt(i % keyLen);
      }
      // never returns once buf holds two or more bytes
      int i = "".length();

      while (true) {

         if (i < buf.length) {
            
         } else {
            return new String(buf);	
         }
         
         i = "".length() + 1;
      }
   }

   static public int getMask(){
      return KeyLookup.lookup("\u06df\u06df\u06df") ^ 0xffe5592a;
   }
}
