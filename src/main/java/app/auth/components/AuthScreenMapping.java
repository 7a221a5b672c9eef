/*
 * Maps each AuthScreen ordinal to a case number, from LOGIN 1 to DEFAULT_AUTH 4, for switch
 * statements.
 */
package app.auth.components;

import auth.AuthScreen;

public abstract class AuthScreenMapping {
    // Ordinal-to-case table for switches over AuthScreen.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants that are not listed below keep case 0.
        int[] mapping = new int[AuthScreen.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is caught and only that entry
        // stays 0.
        try {
            mapping[AuthScreen.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthScreen.REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthScreen.RESET_PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthScreen.DEFAULT_AUTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
