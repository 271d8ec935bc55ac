package androidx.constraintlayout.helper.widget;

public final class _u6e7u6e8u6e4u6e6 {
    private _u6e7u6e8u6e4u6e6() {}

    /** A gate: StringDecoder does its work when this is zero or more. */
    public static int _۠ۥ۠۠() {
        return 0;
    }
}
