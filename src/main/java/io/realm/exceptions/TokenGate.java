/*
 * Returns the constant one from state, and instances are not allowed.
 */
package io.realm.exceptions;

public final class TokenGate {
    private TokenGate() {}

    /** A gate: TokenDecoder does its work when this is positive. */
    public static int state() {
        return 1;
    }
}
