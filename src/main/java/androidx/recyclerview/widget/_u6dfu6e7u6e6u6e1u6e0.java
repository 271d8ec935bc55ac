package androidx.recyclerview.widget;

/**
 * A gate: KeyHandler.handleKey passes the key on when this is zero or less.
 */
public final class _u6dfu6e7u6e6u6e1u6e0 {
    private _u6dfu6e7u6e6u6e1u6e0() {}

    public static int _ۨۥۢۢ() {
        return 0;
    }
}
