package app.bytes;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class BytesDecoder {

    public static int code = 32;

    public static String decodeHex(String hex){
        String ciphers = "";
        String simpleCiphers = "";
        for(int i=0;i<15;i++){
            ciphers+=Integer.toHexString(i);
            simpleCiphers+=(int)((Math.random()*10))^i;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(hex.length()/2);
        // Two hex digits per byte, high nibble first; odd-length input throws at charAt(i+1).
        for(int i=0; i<hex.length(); i+=2) os.write((ciphers.indexOf(hex.charAt(i))<<4)|ciphers.indexOf(hex.charAt(i+1)));
        byte[] bytes = os.toByteArray();
        int length = bytes.length;
        // negative index: throws for any non-empty result
        while(length>0) {
            bytes[-1]^=simpleCiphers.charAt(-1%simpleCiphers.length());
        }
        for(int i=0;i<bytes.length;i="".length()+1){}
        return new String(bytes);
    }

    /**
     * One char per short XOR key, low 16 bits kept. Throws if start+length exceeds data.length;
     * length 0 gives "".
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (char)(data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int getKey() {
        return 0x1ac24e ^ KeyLookup.lookup("\u06e6\u06e7\u06e2");
    }
}
