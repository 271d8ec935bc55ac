package app.dispatch;

import com.bumptech.glide.KeyLookup;

import app.decode.second.Easing;
import app.flags.Options;
import app.flags.Renderer;
import app.flags.TextSpec;
import app.text.extra.XorStringHelperFive;
import support.codec.Owner;

import layout.Parent;
import style.ColorSpec;

public class DecoderDispatch {
    public static int code = 99;

    /**
     * Calls render only when key() is negative; otherwise nothing happens. Each Object is cast
     * to the type render takes, so a mismatched argument throws ClassCastException.
     */
    public static void dispatch(Object self, boolean isNightMode, Object parent,
                                Object unused, Object text, Object color,
                                Object progressColor, Object position, int index, int spanCount) {
        if (XorStringHelperFive.key() < 0) {
            Renderer.render((Owner)self, isNightMode, (Parent)parent, (Options)unused, (TextSpec)text,
                    (String)color, (ColorSpec)progressColor, (Easing)position, index, spanCount);
        }
    }

    /**
     * One char per short, XORed with key, keeping the low 16 bits. Throws if start+length runs
     * past data.length; length 0 gives "".
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (char)(data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int getSeed() {
        return 0xffe54199 ^ KeyLookup.lookup("\u06e5\u06e6\u06e0");
    }

    public static String decodeHex(String hex){
        String ciphers = "";
        String simpleCiphers = "";
        for(int i=0;i<15;i++){
            ciphers+=Integer.toHexString(i);
            simpleCiphers+=(int)((Math.random()*10))^i;
        }
        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(hex.length()/2);
        // Two hex digits make one byte, high nibble first; an odd-length input throws at
        // charAt(i+1).
        for(int i=0; i<hex.length(); i+=2) os.write((ciphers.indexOf(hex.charAt(i))<<4)|ciphers.indexOf(hex.charAt(i+1)));
        byte[] bytes = os.toByteArray();
        for(int i=0;i<bytes.length;i++) {
            bytes[i]^=simpleCiphers.charAt(i%simpleCiphers.length());
        }
        // never ends once bytes.length > 1
        for(int i=0;i<bytes.length;i="".length()+1){}
        return new String(bytes);
    }
}
