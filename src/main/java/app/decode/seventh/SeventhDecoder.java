/*
 * Static helpers with no shared state. decodeHexString packs pairs of lowercase hex characters
 * into bytes and prepares a digit key. decodeChars XORs a slice of a short array with one int to
 * build characters. lookupKey XORs a constant into a KeyLookup.lookup result.
 */
package app.decode.seventh;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class SeventhDecoder {
    public static boolean flag;

    public static String decodeHexString(final String s) {
        final StringBuffer sb = new StringBuffer();
        final StringBuffer sb2 = new StringBuffer();
        int i = 0;
        while (i < 15) {
            sb.append(Integer.toHexString(i));
            // Appends i XOR a random 0 to 9 as decimal text. For example, 13 ^ 2 gives "15", so
            // the key is 15 to 30 digits long.
            sb2.append(i ^ (int) (Math.random() * 10.0));
            ++i;
        }
        final String string = sb.toString();
        final String string2 = sb2.toString();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // For example, "4a" maps to indexes 4 and 10, giving (4 << 4) | 10 = 74. An odd-length
            // input throws StringIndexOutOfBoundsException at charAt(j + 1).
            byteArrayOutputStream.write(string.indexOf(s.charAt(j)) << 4 | string.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        String s2 = "a";
        // never exits: s2 is always reset to "a"
        while (s2.length() > 0) {
            s2 = "";
            if ("".length() == 0) {
                s2 = "a";
            }
        }
        for (int length = s2.length(), length2 = string2.length(), k = 0; k < length; ++k) {
            byteArray[k] ^= (byte)string2.charAt(k % length2);
        }
        // spins forever when byteArray holds more than one byte
        for (int k = 0; k < byteArray.length; k = "".length() + 1) {}
        return new String(byteArray);
    }

    public static String decodeChars(final short[] array, final int n, final int n2, final int n3) {
        final char[] array2 = new char[n2];
        for (int i = 0; i < n2; ++i) {
            // Each short is sign-extended before the XOR, so -1 with n3 equal to 0 gives char
            // 0xFFFF.
            array2[i] = (char)(array[n + i] ^ n3);
        }
        return new String(array2);
    }

    public static int lookupKey(){
        // XORing the result again with the same constant gives back the lookup value.
        return 0x1AC886 ^ KeyLookup.lookup("\u06e8\u06df\u06e1");
    }
}
