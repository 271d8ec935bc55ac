package io.realm.exceptions;

public final class _u6dfu6e7u6e6u6e8u6e8 {
    private _u6dfu6e7u6e6u6e8u6e8() {}

    /** A gate: TokenDecoder does its work when this is positive. */
    public static int _ۣ۟ۧ۟ۨ() {
        return 1;
    }
}
