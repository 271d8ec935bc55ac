/*
 * Holds a fixed zero behind a static call, and no instances can be made.
 */
package com.google.firebase;

public final class MenuItemGate {
    private MenuItemGate() {}

    /** A gate: MenuItemAccessor does its work when this is zero or more. */
    public static int state() {
        return 0;
    }
}
