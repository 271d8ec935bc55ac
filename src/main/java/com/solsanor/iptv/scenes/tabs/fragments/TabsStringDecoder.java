package com.solsanor.iptv.scenes.tabs.fragments;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TabsStringDecoder {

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
        // Each char is the input short XORed with key and kept to 16 bits, so encoding and
        // decoding use the same call. start + length beyond the array throws; length 0 returns "".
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
        return 0xffe554fb ^ KeyLookup.lookup("\u06e0\u06e3\u06e2");
    }

    public static int tabsSeed = -79;

    /**
     * Decode string based on hex based
     *
     * @param str Encoded string using hexbased
     * @return Decoded string
     */
    public static String decodeString(String str){
        String base16 = "";
        String key = "";
        // Over 15 rounds base16 is built up to "0123456789abcde".
        for(int i=0; i<15; i++) {
            base16 += Integer.toHexString(i) ;
            int randomInt = (int) (Math.random() * 10) ;
            key += i ^ randomInt;
        }
        
        while(base16.length() > 0) {
                 
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream( str.length() / 2 );
        // A pair like "4a" gives 4 << 4 | 10 = 74. An odd length throws at charAt(i + 1).
        for ( int i = 0; i < str.length(); i += 2 )
            baos.write( 
                    ( base16.indexOf( str.charAt( i ) ) << 4 | base16.indexOf( str.charAt( i + 1 ) ) ) 
                    );
        byte decrypted[] = baos.toByteArray();

        // The key is reused from its start once i passes key.length().
        for ( int i = 0, loopMax = decrypted.length; i < loopMax; i++ ) {
            decrypted[i] = (byte) ( decrypted[i] ^ key.charAt( i % key.length() ) );
        }
        return new String( decrypted );
    }

}
