/*
 * Uninstantiable holder whose only method, state, always returns one.
 */
package org.kodein.di;

public final class MenuItemAccessGate {
    private MenuItemAccessGate() {}

    /** A gate: MenuItemAccessor does its work when this is positive. */
    public static int state() {
        return 1;
    }
}
