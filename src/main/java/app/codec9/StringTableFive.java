package app.codec9;

import com.bumptech.glide.KeyLookup;

import app.codec12.XorTextDecoder;

import java.io.ByteArrayOutputStream;

public class StringTableFive {
    public static boolean debug;

    /**
     * Each short is XORed with key as a 16-bit char, so 0x0043 ^ 0x0002 gives 'A'. off + len must
     * fit in src. A len of 0 gives "".
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (src[off + i] ^ key);
        }
        return new String(res);
    }

    public static int mask() {
        return 0x1ab6bf ^ KeyLookup.lookup("\u06e3\u06e5\u06e1");
    }

    //STRING DECODER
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

            int octet = firstIndex << 4;
            octet = octet | secondIndex;
            bos.write(octet);
        }
        byte[] decoded = bos.toByteArray();
        for (int i = 0, j = 0, len = decoded.length; i < len; i++, j = (j + 1) % pass.length()) {
            decoded[i] = (byte) (decoded[i] ^ pass.charAt(j));
        }
        int index = 0;
        // never ends once two or more bytes were decoded
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);
    }

    /**
     * Returns null whenever auxKey() is zero or more, so callers must check for null.
     */
    public static String describeOffset() {
        if (XorTextDecoder.auxKey() >= 0) {
            return null;
        }
        return "\u06e4\u06e8\u06e2";
    }
}
