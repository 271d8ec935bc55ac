package com.solsanor.iptv.scenes.settings.playlist;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class PlaylistStringDecoder {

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
        // Decodes length shorts from start by XOR with key, keeping the low 16 bits of each. A
        // range past the array end throws; length 0 yields "".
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
        return 0xffe5582d ^ KeyLookup.lookup("\u06df\u06e6\u06e2");
    }

    // Playlist Flag
    public static boolean playlistFlag = false;

    /**
     * Decode string based on hex based
     *
     * @param str Encoded string using hexbased
     * @return Decoded string
     */
    public static String decodeString(String str){
        String base16 = "";
        String key = "";
        // The loop leaves base16 as "0123456789abcde", so indexOf gives each digit's value.
        for(int i=0; i<15; i++) {
            base16 += Integer.toHexString(i) ;
            int randomInt = (int) (Math.random() * 10) ;
            key += i ^ randomInt;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream( str.length() / 2 );
        // Each pair is high nibble then low: "4a" is 4 << 4 | 10 = 74. An odd length throws at
        // charAt(i + 1).
        for ( int i = 0; i < str.length(); i += 2 )
            baos.write( 
                    ( base16.indexOf( str.charAt( i ) ) << 4 | base16.indexOf( str.charAt( i + 1 ) ) ) 
                    );
        byte decrypted[] = baos.toByteArray();

        // Byte i uses key char i % key.length(), so the key repeats when the data is longer than
        // the key.
        for ( int i = 0, loopMax = decrypted.length; i < loopMax; i++ ) {
            decrypted[i] = (byte) ( decrypted[i] ^ key.charAt( i % key.length() ) );
        }
        for(
		int i = 0;i < decrypted.length;
		
		i = "".length() + 1)
		
		
		{
			}

        return new String( decrypted );
    }

}
