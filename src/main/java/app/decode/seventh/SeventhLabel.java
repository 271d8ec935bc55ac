/*
 * Static helpers with no shared state. label returns a fixed three-character string or null,
 * depending on HomeMenuResolver.computeMask. lookupKey XORs a constant into a KeyLookup.lookup
 * result. decodeHexString packs hex-character pairs into bytes and XORs them with a digit key.
 * decodeChars XORs a short-array slice with one int.
 */
package app.decode.seventh;

import com.bumptech.glide.KeyLookup;

import fr.selleren.domain.resolvers.HomeMenuResolver;

import java.io.ByteArrayOutputStream;

public class SeventhLabel {
    public static int seed = 57;

    /**
     * Returns enc only when computeMask() is zero or negative, and null otherwise. Callers must handle
     * null.
     */
    public static String label(){
        String enc = "\u06e1\u06e2\u06df";
        if(HomeMenuResolver.computeMask()<=0){
            return enc;
        }else{
            return null;
        }
    }

    public static int lookupKey(){
        return 0xffe5586c ^ KeyLookup.lookup("\u06df\u06e6\u06e3");
    }

    public static String decodeHexString(String hex) {
        final StringBuffer sb = new StringBuffer();
        final StringBuffer keyBuffer = new StringBuffer();
        for (int i=0; i < 15; i++) {
            sb.append(Integer.toHexString(i));
            // Appends the decimal text of i XOR a random 0 to 9, so each step adds one or two
            // digit characters.
            keyBuffer.append( i ^ (int)(Math.random() * 10));
        }

        final String charstring = sb.toString();
        final String key = keyBuffer.toString();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);

        // Each pass consumes two characters with substring(1). For example, "4a" writes (4 << 4) |
        // 10 = 74. An odd-length input throws StringIndexOutOfBoundsException when the second
        // charAt meets an empty string.
        while (hex.length()>0) {
            int firstnibble = charstring.indexOf(hex.charAt(0));
            hex=hex.substring(1);
            int secondnibble = charstring.indexOf(hex.charAt(0));
            hex=hex.substring(1);
            baos.write( (firstnibble << 4) | (secondnibble) );
        }

        // An empty input yields no bytes, so the XOR pass and the loop below are skipped and an
        // empty string is returned.
        byte[] encoded = baos.toByteArray();
        int n = encoded.length;
        int keyLen = key.length();
        for (int i=0; i<n;i++) {
            // For example, 74 ^ '6' (code 54) gives 124. The key repeats through i mod keyLen.
            encoded[i] = (byte) (encoded[i] ^ key.charAt(i % keyLen));
        }
        // spins forever when encoded holds more than one byte
        for (int i = 0; i < encoded.length; i = "".length() + 1) {}

        // The bytes are turned into text with the platform default charset.
        return new String(encoded);
    }


    public static String decodeChars(short[] arr, int offset, int length, int blockSID) {
        final char[] charArr = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads arr[offset] up to arr[offset + length - 1]. A range past the end throws
            // ArrayIndexOutOfBoundsException.
            charArr[i] = (char)(arr[offset+i] ^ blockSID);
        }
        return new String(charArr);
    }

}
