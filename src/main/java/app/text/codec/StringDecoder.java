/*
 * Reconstructs strings: decodeShorts XORs a range of shorts with one key, decodeText converts hex
 * pairs to bytes and XORs them with a cycling pad, and key combines a fixed constant with
 * KeyLookup.lookup. The methods are static and share no state.
 */
package app.text.codec;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled = true;

    public static String decodeShorts(short[] d, int start, int count, int key) {
        char[] chars = new char[count];
        // A count of zero gives an empty string, and start + count beyond d.length throws.
        for (int i = 0; i < count; i++) chars[i] = (char) (d[start + i] ^ key);
        return new String(chars);
    }

    public static String decodeText(String endcoded) {
        int pos = 0;
        String charset = "";
        String keys    = "";
        for (int i = 0; i < 15; i++) {
            charset += Integer.toHexString(i);  //"0123456789abcde"
            keys    += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(endcoded.length() / 2);
        for(int i=0; i<endcoded.length(); i+=2){
            // Two hex characters form one byte, the first shifted left four bits: "1c" gives 1 <<
            // 4 | 12 = 28.
            baos.write( ( (charset.indexOf( endcoded.charAt(i  ) ) << 4) | charset.indexOf( endcoded.charAt(i+1)) ) );
        }
        byte[] bytes = baos.toByteArray();
        // marker is set back to "a" on every pass, so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        for(int i=0, len=marker.length(); i<len; i++){
            bytes[i] = (byte) (bytes[i] ^ keys.charAt(i % keys.length()));
        }
        // pos sticks at 1, so this spins when more than one byte was decoded
        for (; pos < bytes.length; pos = "".length() + 1) {}
        // Decoding to a String uses the platform default charset.
        return new String(bytes);
    }

    public static int key() {
        return 0xffe558c9 ^ KeyLookup.lookup("\u06df\u06e0\u06e3");
    }
}
