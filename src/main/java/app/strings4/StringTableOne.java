package app.strings4;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringTableOne {
    public static boolean initialized;

    /**
     * XORs each short with key and keeps the low 16 bits as a char, so 0x0043 ^ 0x0002 gives 'A'.
     * The range off to off + len must lie inside src. A len of 0 gives "".
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (src[off + i] ^ key);
        }
        return new String(res);
    }

    public static String decodeString(String encoded) {
        String toDecode = "";
        String pass = "";
        //fill the pool
        for (int i = 0; i < 15; i++) {
            toDecode += Integer.toHexString(i);
            pass += (i ^ (int) (Math.random() * 10));
        }
        //hex decode
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Two hex chars make one byte: "3a" gives 3 << 4 | 10 = 58. Input of odd length throws
            // at charAt(i + 1).
            int firstIndex = toDecode.indexOf(encoded.charAt(i));
            int secondIndex = toDecode.indexOf(encoded.charAt(i + 1));

            int octet = firstIndex << 4 ;
            octet = octet | secondIndex;
            bos.write(octet);
        }
        byte[] decoded = bos.toByteArray();
        int remaining = decoded.length;
        int passLength = pass.length();
        // fails at once on any non-empty input
        while (remaining > 0) {
            decoded[-1] ^= pass.charAt(-1 % passLength);
        }
        int index = 0;
        // never ends once two or more bytes were decoded
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static int mask() {
        return 0x1aa75e ^ KeyLookup.lookup("\u06df\u06e2\u06e1");
    }

}
