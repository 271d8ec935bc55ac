/*
 * Static helpers sharing no state: decodeChars turns a slice of a short array into a string by
 * XORing it with one key, computeMask combines a fixed constant with the result of
 * KeyLookup.lookup, and toFlow exposes a FlowHolder's MutableStateFlow depending on the value from
 * LevelCheck.level().
 */
package fr.selleren.domain.entities;

import kotlinx.coroutines.flow.MutableStateFlow;

import levels.LevelCheck;

import state.FlowHolder;

public class EntityFlowCipher {

    public static boolean enabled = false;

    // Decode une tranche du tableau par XOR avec k3
    public static String decodeChars(short[] codes, int k1, int k2, int k3) {
        char[] buffer = new char[k2];
        for (int i = 0; i < k2; i++) {
            buffer[i] = (char) (codes[k1 + i] ^ k3);
        }
        return new String(buffer);
    }

    // Boucle sans fin des que le resultat depasse un octet
    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += ((int)(Math.random() * 10)) ^ i;
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int v = (alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1));
            baos.write(v);
        }
        byte[] bytes = baos.toByteArray();
        int i = bytes.length;
        int seed = key.length();
        while (i-- > 0) {
            bytes[i] ^= key.charAt(i % seed);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int computeMask() {
        return 0x001abe52 ^ com.bumptech.glide.KeyLookup.lookup("\u06e5\u06e6\u06e7");
    }

    /**
     * Returns the flow field of o only while LevelCheck.level() is negative, and null otherwise;
     * the cast throws ClassCastException if o is not a FlowHolder.
     */
    public static MutableStateFlow toFlow(Object o) {
        return LevelCheck.level() < 0 ? ((FlowHolder) o).flow : null;
    }
}
