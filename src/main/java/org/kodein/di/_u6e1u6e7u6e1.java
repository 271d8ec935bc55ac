package org.kodein.di;

public final class _u6e1u6e7u6e1 {
    private _u6e1u6e7u6e1() {}

    /** A gate: MenuItemAccessor does its work when this is positive. */
    public static int _۟۠ۧۦۥ() {
        return 1;
    }
}
