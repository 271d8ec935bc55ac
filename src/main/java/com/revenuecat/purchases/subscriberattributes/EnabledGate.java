/*
 * Hands out the fixed value one, and the class cannot be instantiated from outside.
 */
package com.revenuecat.purchases.subscriberattributes;

public final class EnabledGate {
    private EnabledGate() {}

    /** A gate: ObjectFlagChecker does its work when this is positive. */
    public static int state() {
        return 1;
    }
}
