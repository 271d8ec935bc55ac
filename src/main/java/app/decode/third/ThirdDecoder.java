/*
 * Static helpers sharing no state. lookupKey XORs a constant into a KeyLookup.lookup result.
 * decodeHexString packs hex-character pairs into bytes and builds a digit key. decodeChars XORs a
 * short-array slice with one int. finishActivity closes the given Activity when
 * StatusChecker.status() is negative.
 */
package app.decode.third;

import android.app.Activity;

import com.bumptech.glide.KeyLookup;

import status.StatusChecker;

import java.io.ByteArrayOutputStream;

public class ThirdDecoder {
    public static boolean flag;

    public static int lookupKey() {
        return 0x1AB2F4 ^ KeyLookup.lookup("\u06e2\u06e3\u06df");
    }

    public static String decodeHexString(final String s) {
        final StringBuffer sb = new StringBuffer();
        final StringBuffer sb2 = new StringBuffer();
        int i = 0;
        while (i < 15) {
            sb.append(Integer.toHexString(i));
            // Appends the decimal text of i XOR a random 0 to 9, so the key has 15 to 30 digit
            // characters.
            sb2.append(i ^ (int) (Math.random() * 10.0));
            ++i;
        }
        final String string = sb.toString();
        final String string2 = sb2.toString();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // For example, "4a" gives (4 << 4) | 10 = 74. An odd-length input throws
            // StringIndexOutOfBoundsException at charAt(j + 1).
            byteArrayOutputStream.write(string.indexOf(s.charAt(j)) << 4 | string.indexOf(s.charAt(j + 1)));
        }
        // With an empty input, length is 0, so both loops below are skipped and an empty string is
        // returned.
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final int length = byteArray.length;
        final int length2 = string2.length();
        // index -1 makes this throw once byteArray is non-empty
        while (length > 0) {
            byteArray[-1] ^= string2.charAt(-1 % length2);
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

    public static void finishActivity(final Object o) {
        // The cast runs only for a negative status, and then o must be an Activity or a
        // ClassCastException is thrown. For zero or a positive status, o is not touched, so any
        // object or null passes.
        if (StatusChecker.status() < 0) {
            ((Activity)o).finish();
        }
    }
}
