package com.solsanor.iptv.scenes.splash;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SplashTextDecoder {

    // Text Flag
    public static boolean textFlag;

    /**
     * Decode characters
     *
     * @param array  Array with encoded characters
     * @param start  Start index
     * @param length Length of characters
     * @param key    Key for encoding/decoding characters
     * @return Decoded characters
     */
    public static String decodeChars(short[] array, int start, int length, int key){
        // Each char is array[start + i] XORed with key, cut to 16 bits; applying the same key
        // again reverses it. An out-of-range slice throws, and length 0 returns "".
        char[] chars = new char[length];

        for(int i = 0; i < length; ++i) {
            chars[i] = (char)(array[start + i] ^ key);

        }
        return new String(chars);
    }

    /**
     * Implement mask
     *
     * @return Mask bits
     */
    public static int mask(){
        return 0xffe53a5d ^ KeyLookup.lookup("\u06e7\u06e3\u06df");
    }

    public static String decodeString(String str){
        String base16 = "";
        String key = "";
        // When this loop ends, base16 holds "0123456789abcde".
        for(int i=0; i<15; i++) {
            base16 += Integer.toHexString(i) ;
            int randomInt = (int) (Math.random() * 10) ;
            key += i ^ randomInt;
        }

        while(base16.length()>0) {

        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream( str.length() / 2 );
        // One byte per char pair, high nibble first: "4a" is 74. An odd input length throws at
        // charAt(i + 1).
        for ( int i = 0; i < str.length(); i += 2 )
            baos.write( 
                    ( base16.indexOf( str.charAt( i ) ) << 4 | base16.indexOf( str.charAt( i + 1 ) ) ) 
                    );
        byte decrypted[] = baos.toByteArray();

        for ( int i = 0, loopMax = decrypted.length; i < loopMax; i++ ) {
            decrypted[i] = (byte) ( decrypted[i] ^ key.charAt( i % key.length() ) );
        }
        // new String(byte[]) uses the platform default charset.
        return new String( decrypted );
    }

}
