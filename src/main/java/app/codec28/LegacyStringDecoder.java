package app.codec28;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class LegacyStringDecoder {

    public static boolean flag = true;


    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i1 = 0; i1 < length; i1++) {
            // offset plus length must not exceed data.length.
            chars[i1] = (char) (data[offset + i1] ^ key);
        }

        return new String(chars);
    }

    public static int computeKey() {
        return 0xffe558eb ^ KeyLookup.lookup("\u06df\u06e0\u06df");
    }


    public static String decode(String input) {

        String rand = "";

        String rand2 = "";
        ///rand按顺序储存十六进制数字0-e，输入中每两个字符按其在rand中的序号组成一个字节（高4位与低4位）
        ///rand2由随机数与序号异或后拼接而成，用于后续解密
        for (int k = 0; k < 15; k++) {
            rand += Integer.toHexString(k);
            // Each entry is a digit XOR k, so 9 ^ 6 = 15 adds two characters; rand2 is at least 15
            // long.
            rand2 += ((int) (Math.random() * 10)) ^ k;
        }
        ///使用流处理
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(input.length() / 2);
        int offset = 0;

        while (input.length() > offset) {

            char h = input.charAt(offset);

            char l = input.charAt(offset + 1);

            // Example: "1a" gives 1 << 4 | 10 = 26.
            byteArray.write(rand.indexOf(h) << 4 | rand.indexOf(l));
            offset += 2;
        }

        ///字符串解密
        byte[] b = byteArray.toByteArray();

        int end = b.length;

        int mod = rand2.length();
        for (int i = 0; i < end; i++) {

            // The char code of each digit is XORed in, so '0' contributes 48, not 0.
            b[i] ^= rand2.charAt(i % mod);

        }

        return new String(b);


    }
}
