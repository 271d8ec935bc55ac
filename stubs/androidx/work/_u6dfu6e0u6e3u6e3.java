package androidx.work;

/**
 * Stand-in for one of the app's hidden-string decoders, which is not in this repository. It
 * decodes nothing: it gives back an empty string, so a screen shows no text where hidden text
 * would be.
 */
public final class _u6dfu6e0u6e3u6e3 {
    private _u6dfu6e0u6e3u6e3() {}

    public static String _۟ۦۣۡۡ(short[] table, int a, int b, int c) {
        return "";
    }
}
