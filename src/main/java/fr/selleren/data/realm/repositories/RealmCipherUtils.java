/*
 * Static helpers: decodeChars rebuilds a string from a slice of a short array XORed with one key,
 * computeMask XORs a fixed constant with the value from KeyLookup.lookup, and toFragment returns a
 * Fragment's child FragmentManager depending on RealmCipherJump.status(). They share no state, so
 * call order does not matter.
 */
package fr.selleren.data.realm.repositories;

import jump.RealmCipherJump;

public class RealmCipherUtils {

    public static int seed = 62;

    // Decode une tranche du tableau par XOR avec k3
    public static String decodeChars(short[] codes, int k1, int k2, int k3) {
        char[] buffer = new char[k2];
        for (int i = 0; i < k2; i++) {
            buffer[i] = (char) (codes[k1 + i] ^ k3);
        }
        return new String(buffer);
    }

    // Leve une exception pour toute entree non vide
    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // Appends the hex digit of each i from 0 to 14 in order, so each digit's position in
            // alphabet equals its value.
            alphabet += Integer.toHexString(i);
            key += ((int)(Math.random() * 10)) ^ i;
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int v = (alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1));
            baos.write(v);
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int computeMask() {
        return 0x1aa79f ^ com.bumptech.glide.KeyLookup.lookup("\u06df\u06e6\u06e5");
    }

    public static androidx.fragment.app.FragmentManager toFragment(Object o) {
        // Yields null whenever status() is above zero, and throws ClassCastException if o is not a
        // Fragment.
        return RealmCipherJump.status() <= 0 ? ((androidx.fragment.app.Fragment) o).getChildFragmentManager() : null;
    }
}
