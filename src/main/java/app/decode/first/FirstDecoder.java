/*
 * Static helpers with no shared state. decodeHexString XORs collected bytes with a key of digit
 * characters. decodeChars XORs a slice of a short array with one int. lookupKey XORs a fixed
 * constant into the int that KeyLookup.lookup returns for a fixed three-character string.
 */
package app.decode.first;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FirstDecoder {
    public static int seed = 5;

    public static String decodeHexString(String hex) {
        final StringBuffer sb = new StringBuffer();
        final StringBuffer keyBuffer = new StringBuffer();
        for (int i=0; i < 15; i++) {
            // Integer.toHexString of 0 to 14 gives the digits 0 to 9 and then a to e, so indexOf
            // on charstring yields a nibble value.
            sb.append(Integer.toHexString(i));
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

        // An empty input writes nothing, so the XOR pass runs zero times and an empty string is
        // returned.
        byte[] encoded = baos.toByteArray();
        int n = encoded.length;
        int keyLen = key.length();
        for (int i=0; i<n;i++) {
            encoded[i] = (byte) (encoded[i] ^ key.charAt(i % keyLen));
        }

        return new String(encoded);
    }


    public static String decodeChars(short[] arr, int offset, int length, int blockSID) {
        final char[] charArr = new char[length];
        for (int i = 0; i < length; i++) {
            charArr[i] = (char)(arr[offset+i] ^ blockSID);
        }
        return new String(charArr);
    }

    public static int lookupKey(){
        // XOR flips the constant's set bits in the lookup value, and XORing the result with the
        // same constant restores that value.
        return 0xffe53a53 ^ KeyLookup.lookup("\u06e7\u06e3\u06e2");
    }
}
