/*
 * guardValue() always returns 1; no fields, and no instances can be made.
 */
package app.crypt.four;

public final class XorStringsNine {
    private XorStringsNine() {}

    /** A gate: MenuItemXorHelper does its work when this is positive. */
    public static int guardValue() {
        return 1;
    }
}
