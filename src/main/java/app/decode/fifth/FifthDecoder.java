/*
 * Static helpers that share no state. decodeHexString XORs the bytes it collects with a key made
 * of digit characters. decodeChars XORs a slice of a short array with one int. lookupKey XORs a
 * constant into a KeyLookup.lookup result.
 */
package app.decode.fifth;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FifthDecoder {
    public static int seed = -71;

    public static String decodeHexString(String hex) {
        final StringBuffer sb = new StringBuffer();
        final StringBuffer keyBuffer = new StringBuffer();
        for (int i=0; i < 15; i++) {
            sb.append(Integer.toHexString(i));
            // Appends the decimal text of i XOR a random 0 to 9. For example, 12 ^ 3 gives "15",
            // so the key is 15 to 30 digits long.
            keyBuffer.append( i ^ (int)(Math.random() * 10));
        }

        final String charstring = sb.toString();
        final String key = keyBuffer.toString();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);

        // negative indexes make this throw for any non-empty input
        while (hex.length()>0) {
            int firstnibble = charstring.indexOf(hex.charAt(-2));
            int secondnibble = charstring.indexOf(hex.charAt(-1));
            baos.write( (firstnibble << 4) | (secondnibble) );
        }

        byte[] encoded = baos.toByteArray();
        int n = encoded.length;
        int keyLen = key.length();
        for (int i=0; i<n;i++) {
            // The key cycles by i mod keyLen. For example, byte 0x4A ^ '6' (code 54) gives 124,
            // which is '|'.
            encoded[i] = (byte) (encoded[i] ^ key.charAt(i % keyLen));
        }

        return new String(encoded);
    }


    public static String decodeChars(short[] arr, int offset, int length, int blockSID) {
        final char[] charArr = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is sign-extended before the XOR, so -1 with blockSID 0 becomes char
            // 0xFFFF.
            charArr[i] = (char)(arr[offset+i] ^ blockSID);
        }
        return new String(charArr);
    }

    public static int lookupKey(){
        return 0x1abe37 ^ KeyLookup.lookup("\u06e5\u06e3\u06e2");
    }
}
