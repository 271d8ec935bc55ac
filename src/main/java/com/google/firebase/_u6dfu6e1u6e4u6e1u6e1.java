package com.google.firebase;

public final class _u6dfu6e1u6e4u6e1u6e1 {
    private _u6dfu6e1u6e4u6e1u6e1() {}

    /** A gate: MenuItemAccessor does its work when this is zero or more. */
    public static int _ۣۣ۟ۤۦ() {
        return 0;
    }
}
