package app.secure.strings;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringKeyDecoder {
    public static int seed = 38;
    /**
     * Each char is the low 16 bits of data[offset + i] ^ key. A range past the end of data throws,
     * and len 0 gives an empty string.
     */
    public static String decodeChars(short[] data, int offset, int len,
                                     int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++)
            out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }


    public static int computeMask() {
        return 0x1aa722 ^ KeyLookup.lookup("\u06df\u06e1\u06e1");
    }

    public static String decode(String val) {
        String crypt = "";
        String key = "";

        for (int i=0;i<0xF;i++) {
            crypt+=Integer.toHexString(i);
            // Each step appends a decimal number, so 9 ^ 6 = 15 adds "15". The key ends up 15 to
            // 30 digits long and changes on every call.
            key+=((int)(Math.random()*10) ^ i);

        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(val.length()/2);

        for(int i=0;i<val.length();i+=2) {
            bos.write(crypt.indexOf(val.charAt(i))<<4|crypt.indexOf(val.charAt(i+1)));
        }
        byte[] out = bos.toByteArray();

        String flag = "a";
        while (flag.length()>0) {
            flag = "";
            if ("".length()==0) flag = "a";
        }

        for(int i=0;i<flag.length();i++) out[i]^=key.charAt(i%key.length());

        int w = "".length();
        while(w<out.length) {
            w = "".length() + 1;
        }

        return new String(out);
    }

}
