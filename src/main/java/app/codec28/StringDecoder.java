package app.codec28;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean flag;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short XOR key is cut to its low 16 bits by the cast.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);

    }

    public static int computeKey() {
        return 0xffe541e7 ^ KeyLookup.lookup("\u06e5\u06e3\u06e7");
    }


    public static String decode(String input) {
        String rand = "";
        String rand2 = "";
        ///rand按顺序储存十六进制数字0-e，输入中每两个字符按其在rand中的序号组成一个字节（高4位与低4位）
        ///rand2由随机数与序号异或后拼接而成，用于后续解密
        for (int k = 0; k < 15; k++) {
            rand += Integer.toHexString(k);
            rand2 += ((int) (Math.random() * 10)) ^ k;
        }
        ///使用流处理
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(input.length() / 2);
        int offset = 0;
        while (input.length() > offset) {
            char h = input.charAt(offset);
            // The input length must be even, or this charAt throws
            // StringIndexOutOfBoundsException; empty input yields an empty string.
            char l = input.charAt(offset + 1);
            // A character outside "0123456789abcde" gives index -1, and write keeps only the low 8
            // bits of the result.
            byteArray.write(rand.indexOf(h) << 4 | rand.indexOf(l));
            offset += 2;
        }
        ///字符串解密
        byte[] b = byteArray.toByteArray();
        int end = b.length;
        int mod = rand2.length();
        for (int i = 0; i < end; i++) {
            b[i] ^= rand2.charAt(i % mod);
        }
        return new String(b);
    }
}
