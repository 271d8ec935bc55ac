package app.secure.xor;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ToggleStringDecoder {
    /**
     * Holds false until something assigns it.
     */
    public static boolean toggle;

    public static String decodeChars(short[] data, int offset, int len,
                                     int key) {
        // The result is exactly len chars long, and offset + len must not exceed data.length.
        char[] out = new char[len];
        for (int i = 0; i < len; i++)
            out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }


    public static int computeMask() {
        return 0xffe55844 ^ KeyLookup.lookup("\u06df\u06e3\u06e7");
    }

    public static String decode(String val) {
        String crypt = "";
        String key = "";

        for (int i=0;i<0xF;i++) {
            crypt+=Integer.toHexString(i);
            key+=((int)(Math.random()*10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(val.length()/2);

        // This reads two chars per byte, so "7e" gives 7 << 4 | 14 = 0x7e.
        for(int i=0;i<val.length();i+=2) {
            bos.write(crypt.indexOf(val.charAt(i))<<4|crypt.indexOf(val.charAt(i+1)));
        }

        byte[] out = bos.toByteArray();

        String w = "a";
        while (w.length()>0) {
            w = "";
            if ("".length()==0) w = "a";
        }


        for(int i=0;i<w.length();i++) out[i]^=key.charAt(i%key.length());

        int x = 0;
        while(x<out.length) {
            x = "".length() + 1;
        }
        return new String(out);
    }

}
