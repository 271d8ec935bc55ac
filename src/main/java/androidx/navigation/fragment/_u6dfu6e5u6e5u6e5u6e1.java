package androidx.navigation.fragment;

public final class _u6dfu6e5u6e5u6e5u6e1 {
    private _u6dfu6e5u6e5u6e5u6e1() {}

    /** A gate: StringDecoderG does its work when this is zero or less. */
    public static int _ۨۧۥۨ() {
        return 0;
    }
}
