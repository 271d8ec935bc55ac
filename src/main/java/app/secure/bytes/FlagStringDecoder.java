package app.secure.bytes;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FlagStringDecoder {
    public static boolean enabled = true;


    /**
     * The key is applied as an int, so only its low 16 bits reach each char. A negative len throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] data, int offset, int len,
                                     int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++)
            out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }

    public static int computeMask() {
        return 0xffe55178 ^ KeyLookup.lookup("\u06e1\u06e0\u06e4");
    }

    public static String decode(String val) {
        String alphabet = "";
        String key = "";

        for (int i=0;i<0xF;i++) {
            alphabet+=Integer.toHexString(i);
            key+=((int)(Math.random()*10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(val.length()/2);


        // Two chars make one byte, high nibble first, so "4a" writes 0x4a. An odd-length val
        // throws on charAt(i + 1).
        for(int i=0;i<val.length();i+=2) {
            bos.write(alphabet.indexOf(val.charAt(i))<<4|alphabet.indexOf(val.charAt(i+1)));
        }

        byte[] out = bos.toByteArray();

        String pending = "a";
        while (pending.length()>0) {
            pending = "";
            if ("".length()==0) pending = "a";
        }


        for(int i=0;i<pending.length();i++) out[i]^=key.charAt(i%key.length());
        int x = 0;
        while(x<out.length) {
            x = "".length() + 1;
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(out);
    }

}
