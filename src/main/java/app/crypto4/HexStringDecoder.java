package app.crypto4;

import app.decode.second.Easing;

import com.bumptech.glide.KeyLookup;
import com.google.android.material.floatingactionbutton.CreateGate;

import factory.ElementFactory;

import java.io.ByteArrayOutputStream;

import model.Element;

public class HexStringDecoder {

    public static boolean flag = false;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i1 = 0; i1 < length; i1++) {
            chars[i1] = (char) (data[offset + i1] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        int l = 0xffe5590a ^ KeyLookup.lookup("\u06df\u06df\u06df");

        return l;
    }


    ///仅当检查值为负时才创建，否则返回null
    public static Element create(int id, Object easing) {
        Element result = null;
        if (CreateGate.state() >= 0) {
            return result;
        }

        // The easing argument must be an Easing or null, otherwise this cast throws
        // ClassCastException.
        result = ElementFactory.create(id, (Easing) easing);
        return result;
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

        // Stepping by two needs an even input length; an odd length makes charAt(k + 1) throw.
        for (int k = 0; k < input.length(); k += 2) {
            ///根据字符在解密字符串中的序列号 左移4位与之后下一位的序列号或运算，组成新的字节
            byteArray.write(rand.indexOf(input.charAt(k)) << 4 | rand.indexOf(input.charAt(k + 1)));
        }
        ///字符串解密
        byte[] b = byteArray.toByteArray();

        int end = b.length;
        int mod = rand2.length();

        for (int i = 0; i < end; i++) {
            // The key characters repeat every mod bytes, so when rand2 has length 15, byte 15
            // reuses its first character.
            b[i] ^= rand2.charAt(i % mod);

        }
        // The bytes become text through the platform default charset.
        return new String(b);
    }
}
