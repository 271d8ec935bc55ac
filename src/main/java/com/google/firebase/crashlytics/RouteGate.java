/*
 * A static method returns the constant one, and nothing outside can instantiate the class.
 */
package com.google.firebase.crashlytics;

public final class RouteGate {
    private RouteGate() {}

    /** A gate: HomeRouteResolver does its work when this is positive. */
    public static int state() {
        return 1;
    }
}
