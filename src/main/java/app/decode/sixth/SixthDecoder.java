/*
 * Static helpers with no shared state. decodeHexString consumes a hex string two characters at a
 * time and XORs the bytes with a digit key. decodeChars XORs a short-array slice with one int to
 * form characters. lookupKey XORs a constant into a KeyLookup.lookup result.
 */
package app.decode.sixth;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SixthDecoder {
    public static int seed = 4;

    public static String decodeHexString(String hex) {
        final StringBuffer sb = new StringBuffer();
        final StringBuffer keyBuffer = new StringBuffer();
        for (int i=0; i < 15; i++) {
            sb.append(Integer.toHexString(i));
            // Each step appends i XOR a random 0 to 9 in decimal. For example, 12 ^ 3 gives "15",
            // so the key holds 15 to 30 characters.
            keyBuffer.append( i ^ (int)(Math.random() * 10));
        }

        final String charstring = sb.toString();
        final String key = keyBuffer.toString();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);

        // For example, "4a" writes (4 << 4) | 10 = 74. An odd-length input throws
        // StringIndexOutOfBoundsException when the second charAt meets an empty string.
        while (hex.length()>0) {
            int firstnibble = charstring.indexOf(hex.charAt(0));
            hex=hex.substring(1);
            int secondnibble = charstring.indexOf(hex.charAt(0));
            hex=hex.substring(1);
            baos.write( (firstnibble << 4) | (secondnibble) );
        }

        // A two-character input collects one byte, so the loop below runs once and exits. An empty
        // input returns an empty string.
        byte[] encoded = baos.toByteArray();
        int n = encoded.length;
        int keyLen = key.length();
        for (int i=0; i<n;i++) {
            encoded[i] = (byte) (encoded[i] ^ key.charAt(i % keyLen));
        }
        // spins forever when encoded holds more than one byte
        for (int i = 0; i < encoded.length; i = "".length() + 1) {}

        return new String(encoded);
    }


    public static String decodeChars(short[] arr, int offset, int length, int blockSID) {
        final char[] charArr = new char[length];
        for (int i = 0; i < length; i++) {
            // Sign extension applies, so a short of -1 with blockSID 0 becomes char 0xFFFF.
            charArr[i] = (char)(arr[offset+i] ^ blockSID);
        }
        return new String(charArr);
    }

    public static int lookupKey(){
        // XORing the result with the same constant again recovers the lookup value.
        return 0x1aa730 ^ KeyLookup.lookup("\u06df\u06e2\u06e3");
    }
}
