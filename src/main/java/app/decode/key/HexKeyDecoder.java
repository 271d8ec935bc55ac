package app.decode.key;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexKeyDecoder {

    public static int keyValue = 0x16;

    public static String decodeShorts(short[] encoded, int offset, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int keyValue() {
        // Applying the same XOR with 0x1aaeb1 to the result gives back the int from KeyLookup.lookup.
        return 0x1aaeb1 ^ KeyLookup.lookup("\u06e1\u06e3\u06e1");
    }

    public static String decode(String value) {
        String lookup = "";
        String padding = "";

        for (int i = 0; i < 15; i++) {
            lookup += Integer.toHexString(i);
            padding += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(value.length() / 2);
        // The loop steps two chars at a time, so value must have even length or charAt(i + 1)
        // throws. For example, "0c" becomes (0 << 4) | 12 = 12.
        for (int i = 0; i < value.length(); i += 2) {
            stream.write((lookup.indexOf(value.charAt(i)) << 4) | lookup.indexOf(value.charAt(i + 1)));
        }

        byte[] data = stream.toByteArray();
        for (int i = 0, length = data.length, paddingLength = padding.length(); i < length; i++) {
            data[i] ^= padding.charAt(i % paddingLength);
        }

        // i is stuck at 1, so this never exits once data has two or more bytes
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }

        // new String(data) decodes the bytes with the platform default charset.
        return new String(data);
    }

}
