package app.secure.hex;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexPayloadDecoder {
    public static boolean active = true;


    public static String decodeChars(short[] data, int offset, int len,
                                     int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++)
            out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }


    public static int computeMask() {
        return 0xffff23ef ^ KeyLookup.lookup("\u06e2\u06e5");
    }

    public static String decode(String val) {
        String crypt = "";
        String key = "";

        for (int i=0;i<0xF;i++) {
            crypt+=Integer.toHexString(i);
            key+=((int)(Math.random()*10) ^ i);
        }
        // The initial size is one byte per two input chars, and the buffer grows if more are
        // written.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(val.length()/2);


        for(int i=0;i<val.length();i+=2) {
            bos.write(crypt.indexOf(val.charAt(i))<<4|crypt.indexOf(val.charAt(i+1)));
        }


        byte[] out = bos.toByteArray();

        int w = out.length;
        while(w>0) {
            out[-1]^=key.charAt(-1%key.length());
        }
        int x = "".length();
        while(x<out.length) {
            x = "".length() + 1;
        }
        return new String(out);
    }

}
