/*
 * Uninstantiable holder whose only method, guardValue, always returns one.
 */
package strings.third;

public final class ThirdDecoder {
    private ThirdDecoder() {}

    /** A gate: MenuItemStrings does its work when this is positive. */
    public static int guardValue() {
        return 1;
    }
}
