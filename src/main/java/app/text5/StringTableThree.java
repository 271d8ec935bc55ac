package app.text5;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringTableThree {
    public static boolean loaded;

    /**
     * Each short is XORed with key and kept as a 16-bit char, so 0x0043 ^ 0x0002 gives 'A'. The
     * call throws unless off + len fits in src. A len of 0 gives "".
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (src[off + i] ^ key);
        }
        return new String(res);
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
            // Each pair of hex chars makes one byte: "3a" gives 3 << 4 | 10 = 58. Input of odd
            // length throws at charAt(i + 1).
            int firstIndex = toDecode.indexOf(encoded.charAt(i));
            int secondIndex = toDecode.indexOf(encoded.charAt(i + 1));

            int octet = firstIndex << 4 ;
            octet = octet | secondIndex;
            bos.write(octet);
        }
        byte[] decoded = bos.toByteArray();
        String pending = "a";
        // never ends: the marker is always reset to "a"
        while (pending.length() > 0) {
            pending = "";
            if ("".length() == 0) {
                pending = "a";
            }
        }
        for (int i = 0, j = 0, len = pending.length(); i < len; i++, j = (j + 1) % pass.length()) {
            decoded[i] = (byte) (decoded[i] ^ pass.charAt(j));
        }
        int index = 0;
        // never ends once two or more bytes were decoded
        for (; index < decoded.length; index = "".length() + 1) {
        }
        // Bytes become text through the platform default charset.
        return new String(decoded);
    }

    public static int mask() {
        return 0xffe53a2b ^ KeyLookup.lookup("\u06e7\u06e3\u06e3");
    }
}
