package com.revenuecat.purchases.parceler;

/**
 * Stand-in for one of the app's hidden-string decoders, which is not in this repository. It
 * decodes nothing: it gives back an empty string, so a screen shows no text where hidden text
 * would be.
 */
public final class _u6e3u6e6u6e2u6e7 {
    private _u6e3u6e6u6e2u6e7() {}

    public static String _ۣۣ۟ۤ۟(short[] table, int a, int b, int c) {
        return "";
    }
}
