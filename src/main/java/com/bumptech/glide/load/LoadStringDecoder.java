/*
 * Holds three static helpers that turn encoded input into strings or ints, plus a flag. xorShorts
 * rebuilds chars from shorts and a key, constantValue XORs a fixed int with a KeyLookup result,
 * and unscramble reads hex pairs into bytes and XORs them with a key table. The helpers share no
 * state, and each call builds its own buffers.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LoadStringDecoder {

    public static boolean enabled = true;

    /**
     * Each short is widened to int, XORed with priv and cut back to its low 16 bits, so 0x61 ^ 3
     * gives 'b'. offset + length must stay inside shorts.
     */
    public static String xorShorts(short[] shorts, int offset, int length, int priv) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(shorts[offset + i] ^ priv);
        }
        return new String(chars);
    }


    
	public static int constantValue() {
        // XOR is its own inverse, so XORing the return value with 0x1ab9e7 again gives back the
        // KeyLookup result.
        return 0x1ab9e7 ^ KeyLookup.lookup("\u06e4\u06e0\u06df");

    }
	
	 public static String unscramble(String input) {
        String ALPHA = "";
        String keyTable = "";
        // Builds ALPHA as "0123456789abcde", one lowercase hex digit for each N from 0 to 14.
        for (int N = 0; N < 15; N++) {
            StringBuffer sb = new StringBuffer(ALPHA);
            sb.append(Integer.toHexString(N));
            ALPHA = sb.toString();

            sb = new StringBuffer(keyTable);
            // rnd runs from 0 to 9 because the cast truncates a value below 10. N ^ rnd is
            // appended in decimal, so an entry can add two characters, as 12 ^ 3 = 15 does.
            int rnd = (int)(Math.random() * 10);
            sb.append((N ^ rnd));
            keyTable = sb.toString();
        }


        // The capacity is only a size hint, at one byte per two characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);

        // Negative indices: any non-empty input throws here
        while (input.length() > 0) {
            baos.write((ALPHA.indexOf(input.charAt(-2)) << 4) | ALPHA.indexOf(input.charAt(-1)));
        }

        byte[] result = baos.toByteArray();
		int len = result.length, klen = keyTable.length();
        // n % klen wraps the key, and klen is never zero because the loop above appends 15
        // entries.
        for (int n = 0; n < len; n++)
            result[n] = (byte)(result[n] ^ keyTable.charAt((n % klen)));

        // new String(byte[]) decodes with the platform default charset.
        return new String(result);
    }


}
