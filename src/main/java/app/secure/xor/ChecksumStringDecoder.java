package app.secure.xor;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ChecksumStringDecoder {
    public static boolean verified = true;



    public static String decodeChars(short[] data, int offset, int len,
                                     int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++)
            out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }


    public static int computeMask() {
        return 0xffe554d0 ^ KeyLookup.lookup("\u06e0\u06e1\u06e5");
    }

    public static String decode(String val) {
        String crypt = "";
        String key = "";
        for (int i=0;i<0xF;i++) {
            crypt+=Integer.toHexString(i);
            // Each appended value is digit ^ i, which lies from 0 to 15 and is written in decimal.
            key+=((int)(Math.random()*10) ^ i);
        }
        // A null val throws NullPointerException here, before anything is written.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(val.length()/2);
        for(int i=0;i<val.length();i+=2) {
            bos.write(crypt.indexOf(val.charAt(i))<<4|crypt.indexOf(val.charAt(i+1)));
        }
        byte[] out = bos.toByteArray();
        // The key digits are drawn fresh on every call, so this XOR differs between calls for the
        // same val.
        for(int i=0;i<out.length;i++) out[i]^=key.charAt(i%key.length());
        int w = "".length();
        while(w<out.length) {
            w = "".length() + 1;
        }
        return new String(out);
    }

}
