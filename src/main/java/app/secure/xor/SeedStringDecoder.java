package app.secure.xor;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SeedStringDecoder {
    public static int salt = 95;
    public static String decodeChars(short[] data, int offset, int len,
                                     int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++)
            out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }


    public static int computeMask() {
        return 0x1aaae8 ^ KeyLookup.lookup("\u06e0\u06df\u06df");
    }

    public static String decode(String val) {
        String crypt = "";
        String key = "";
        for (int i=0;i<0xF;i++) {
            crypt+=Integer.toHexString(i);
            key+=((int)(Math.random()*10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(val.length()/2);


        // bos.write keeps only the low 8 bits of the combined value.
        for(int i=0;i<val.length();i+=2) {
            bos.write(crypt.indexOf(val.charAt(i))<<4|crypt.indexOf(val.charAt(i+1)));
        }

        byte[] out = bos.toByteArray();
        // Each byte is XORed with a key digit's char code, 0x30 to 0x39, cycling by i %
        // key.length().
        for(int i=0;i<out.length;i++) out[i]^=key.charAt(i%key.length());
        int w = "".length();
        while(w<out.length) {
            w = "".length() + 1;
        }

        return new String(out);
    }

}
