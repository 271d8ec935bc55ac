/*
 * Rebuilds strings from encoded input: decodeShorts XORs shorts with a single key, decodeText
 * turns hex text into bytes and XORs them with a cycling pad, and key derives an int from
 * KeyLookup.lookup. defaultTab chooses a TabKind from ByteStringCodec.computeKey, and the methods
 * keep no shared state.
 */
package app.scenes.tabs;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.strings.codec.ByteStringCodec;

import support.codec.TabKind;

public class FragmentStringDecoder {

    public static boolean enabled = true;

    /**
     * A count of 0 gives an empty string, and a negative count throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] d, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) chars[i] = (char) (d[start + i] ^ key);
        return new String(chars);
    }

    public static String decodeText(String str) {
        int pos = 0;
        String str2 = "";
        String str3 = "";
        for (int i = 0; i < 15; i++) {
            str2 += Integer.toHexString(i);  //"0123456789abcde"
            str3 += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for(int i=0; i<str.length(); i+=2){
            // ByteArrayOutputStream.write keeps only the low 8 bits of the combined nibbles.
            baos.write( ( (str2.indexOf( str.charAt(i  ) ) << 4) | str2.indexOf( str.charAt(i+1)) ) );
        }
        byte[] bytes = baos.toByteArray();
        for(int i=0, len=bytes.length; i<len; i++){
            bytes[i] = (byte) (bytes[i] ^ str3.charAt(i % str3.length()));
        }
        // pos sticks at 1, so this spins when more than one byte was decoded
        for (; pos < bytes.length; pos = "".length() + 1) {}

        // The bytes become a String in the platform default charset.
        return new String(bytes);
    }


    public static TabKind defaultTab() {
        // Null whenever ByteStringCodec.computeKey() is positive, so callers must handle a null tab.
        return (ByteStringCodec.computeKey() > 0) ? null : TabKind.DEFAULT;
    }

    public static int key() {
        return 0xffff23a9 ^ KeyLookup.lookup("\u06e2\u06e2");
    }
}
