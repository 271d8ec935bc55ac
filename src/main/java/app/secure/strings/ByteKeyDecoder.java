package app.secure.strings;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class ByteKeyDecoder {
    /**
     * The long literal keeps only its low 32 bits, so mask is -78.
     */
    public static int mask = (int)0xffffffb2L;
    public static String decodeChars(short[] data, int offset, int len,
                                     int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++)
            out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }


    public static int computeMask() {
        return 0x1ac58e ^ KeyLookup.lookup("\u06e7\u06e5\u06e8");
    }

    public static String decode(String val) {
        String crypt = "";
        String key = "";
        for (int i=0;i<0xF;i++) {
            // crypt ends up as "0123456789abcde". indexOf maps a lowercase digit to its value and
            // gives -1 for any char not in that string.
            crypt+=Integer.toHexString(i);
            key+=((int)(Math.random()*10) ^ i);

        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(val.length()/2);
        for(int i=0;i<val.length();i+=2) {
            bos.write(crypt.indexOf(val.charAt(i))<<4|crypt.indexOf(val.charAt(i+1)));
        }
        byte[] out = bos.toByteArray();
        for(int i=0;i<out.length;i++) out[i]^=key.charAt(i%key.length());
        int w = "".length();
        while(w<out.length) {
            w = "".length() + 1;
        }
        return new String(out);
    }

}
