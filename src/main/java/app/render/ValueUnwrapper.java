/*
 * Returns the value inside a ValueHolder while OffsetDecoder.getMask() is zero or below, and
 * otherwise null; beside it sit the XOR-over-shorts builder, the hex-and-key decoder and a
 * KeyLookup checksum.
 */
package app.render;

import com.bumptech.glide.KeyLookup;

import java.io.ByteArrayOutputStream;

import app.decode8.OffsetDecoder;
import app.codec25.ValueHolder;

/**
 * Unwraps a {@link ValueHolder} into a general Object,
 * gated by {@link OffsetDecoder#getMask()}.
 */
public class ValueUnwrapper {
    public static boolean enabled = false;
    public static String xorChars(short[] data, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (data[offset + i] ^ key);
        }
        return new String(res);
    }

    /**
     * A null result may mean a positive mask closed the gate rather than an empty holder; the cast
     * and getValue run only on the open branch.
     */
    public static Object unwrap(Object valueHolder) {
        return ((OffsetDecoder.getMask() <= 0) ?
                ((ValueHolder) valueHolder).getValue() : null);
    }

    public static String decode(String data) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 0x0f; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random()*10)^i;
        }

        ByteArrayOutputStream bo = new ByteArrayOutputStream(data.length()/2);
        for (int i = 0; i < data.length(); i += 2) {
            bo.write((hex.indexOf(data.charAt(i))<<4) | (hex.indexOf(data.charAt(i+1))));
        }
        byte[] list = bo.toByteArray();

        // key holds at least fifteen characters, so the modulus never divides by zero and the key
        // repeats over longer inputs.
        for(int i=0; i<list.length; i++) {
            list[i] ^= key.charAt(i % key.length());
        }

        // never ends once there are two or more bytes
        for (int i = 0; i < list.length; i = "".length() + 1) {}

        return new String(list);
    }

    public static int checksum() {
        return 0xffff234c ^ KeyLookup.lookup("\u06e5\u06e1");
    }
}
