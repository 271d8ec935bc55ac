/*
 * Follows LoadStringDecoder's layout, plus marker and a public offset field. marker returns its
 * fixed string only while XorTextCodec.computeKey() is positive. xorShorts widens each short, XORs
 * it with priv and keeps the low 16 bits, constantValue mixes a fixed int into a KeyLookup result,
 * and unscramble turns hex pairs into bytes. Each call builds its own key table and buffers.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.strings.codec.XorTextCodec;

public class LoadStringDecoderTwo {

    /**
     * Public and mutable; inside xorShorts the parameter of the same name shadows this field.
     */
    public static int offset = 50;

    /**
     * Same rule as the other decoder: char i is shorts[offset + i] ^ priv, keeping the low 16
     * bits, and length 0 gives an empty string.
     */
    public static String xorShorts(short[] shorts, int offset, int length, int priv) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(shorts[offset + i] ^ priv);
        }
        return new String(chars);
    }


    
	public static int constantValue() {
        // XORing the return value with 0xffe5543c gives back the KeyLookup result.
        return 0xffe5543c ^ KeyLookup.lookup("\u06e0\u06e6\u06e1");

    }


    
	/**
	 * Returns null unless XorTextCodec reports a positive count, so callers must handle null.
	 */
	public static String marker() {
        if (XorTextCodec.computeKey() > 0)
            return "\u06df\u06e8";
        return null;
    }


    
	
	 public static String unscramble(String input) {
        String ALPHA = "";
        String keyTable = "";
        // ALPHA holds the 15 lowercase digits 0 to e, so 'f' and uppercase letters map to -1.
        for (int N = 0; N < 15; N++) {
            StringBuffer sb = new StringBuffer(ALPHA);
            sb.append(Integer.toHexString(N));
            ALPHA = sb.toString();

            sb = new StringBuffer(keyTable);
            // Math.random() gives a fresh key table on every call, built from N ^ rnd written in
            // decimal.
            int rnd = (int)(Math.random() * 10);
            sb.append((N ^ rnd));
            keyTable = sb.toString();
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);


        // Reads two characters per byte, so an odd-length input throws on charAt(n + 1).
        for (int n = 0; n < input.length(); n += 2)
            baos.write((ALPHA.indexOf(input.charAt(n)) << 4) | ALPHA.indexOf(input.charAt(n + 1)));

        byte[] result = baos.toByteArray();
		int len = result.length, klen = keyTable.length();
        // Negative index: any non-empty result throws here
        while (len > 0) {
            result[-1] ^= keyTable.charAt(-1 % klen);
        }

        for (int n = ""
		
.length(); n < result.length; n = "".length() + 1) {

        }

        return new String(result);
    }

}
