package app.lifecycle;

import com.bumptech.glide.KeyLookup;

import app.decode.second.Dispatcher;
import app.render.ValueUnwrapper;

public class LifecycleDecoder {
    public static int code = -85;

    public static int getKey() {
        return 1736 ^ KeyLookup.lookup("\u06e7");
    }

    /**
     * Casts obj to Dispatcher and calls finish only when checksum() is zero or less. A
     * non-Dispatcher argument then throws ClassCastException.
     */
    public static void finish(Object obj) {
        if (ValueUnwrapper.checksum() <= 0) {
            ((Dispatcher)obj).finish();
        }
    }

    /**
     * One char per short XOR key, keeping 16 bits; e.g. 0x61 ^ 0x20 = 0x41, 'A'.
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (char)(data[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeHex(String hex){
        String ciphers = "";
        String simpleCiphers = "";
        // ciphers ends as the digits 0 to e, so indexOf gives each digit's value.
        for(int i=0;i<15;i++){
            ciphers+=Integer.toHexString(i);
            simpleCiphers+=(int)((Math.random()*10))^i;
        }
        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(hex.length()/2);
        // negative indices: throws for any non-empty input
        while(hex.length()>0) {
            os.write((ciphers.indexOf(hex.charAt(-2))<<4)|ciphers.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = os.toByteArray();
        for(int i=0;i<bytes.length;i++) {
            bytes[i]^=simpleCiphers.charAt(i%simpleCiphers.length());
        }
        return new String(bytes);
    }
}
