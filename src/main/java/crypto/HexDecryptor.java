/*
 * fromShorts XORs a slice of shorts with a single key into characters. decode turns hex pairs into
 * bytes and XORs them position by position with k, and hashKey mixes a fixed constant with a
 * KeyLookup result. The public seed field starts at 28 and is not read here.
 */
package crypto;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

public class HexDecryptor {
    public static int seed = 28;

    /**
     * With key 1, the shorts 0x41 and 0x42 become chars 0x40 and 0x43.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }

        return new String(chars);
    }

    public static int hashKey() {
        return 0xffe5509d ^ KeyLookup.lookup("\u06e1\u06e7\u06e3");
    }

    public static String decode(String encoded) {
        String hex = "";
        String k = "";
        int i = 0;
        // Runs for i from 0 to 14, adding one hex digit to hex and one number to k on each pass.
        while (i < 15) {
            hex = hex + Integer.toHexString(i);
            k = k + ((int) (Math.random() * 10) ^ i);
            i++;
        }
        // Never exits: hex is never empty here
        while (hex.length() > 0) {
        }

        // Convert hex string to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            int high = hex.indexOf(encoded.charAt(i));
            int low = hex.indexOf(encoded.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] data = bos.toByteArray();
        // XOR decrypt
        int keyLen = k.length();
        int dataLen = data.length;
        i = 0;
        while (i < dataLen) {
            data[i] ^= k.charAt(i % keyLen);
            i++;
        }
        return new String(data);
    }
}
