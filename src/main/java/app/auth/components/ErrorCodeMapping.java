/*
 * Maps each AuthErrorCode ordinal to a case number from 1 to 16, assigned in the order listed
 * here, from INVALID_MAIN_CONTACT 1 to THIRD_PARTY_ERROR 16. Because the numbers follow this
 * listing and not the ordinals, case k in a switch stays tied to the same constant even if the
 * enum is reordered. For example, if OK had ordinal 0, mapping[0] would hold 8, and a switch
 * reading it would take its eighth case. Both OK and UNKNOWN get cases of their own (8 and 9), so
 * success and unknown outcomes are told apart.
 */
package app.auth.components;

import app.auth2.AuthErrorCode;

public abstract class ErrorCodeMapping {
    // Ordinal-to-case table for switches over AuthErrorCode.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per constant; any constant that has no entry below reads as 0.
        int[] mapping = new int[AuthErrorCode.values().length];
        // Each lookup is guarded on its own: if a constant is missing at run time, the
        // NoSuchFieldError leaves only that slot at 0 and the rest are still filled.
        try {
            mapping[AuthErrorCode.INVALID_MAIN_CONTACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.CLIENT_WAS_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.PASSWORD_IS_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.CAPTCHA_WAS_NOT_VERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.CAPTCHA_NEED_REFRESH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.CAPTCHA_V3_FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.ALREADY_LOGGED_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.OK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.VERIFICATION_FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.ALREADY_REGISTERED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.NO_PERMISSION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.PASSWORD_DOES_NOT_MATCH_PATTERN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.PASSWORD_DOES_NOT_MATCH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.REQUIRED_FIELDS_WAS_NOT_FILLED_IN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthErrorCode.THIRD_PARTY_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned once, after every entry is written, inside the class's static
        // initializer, so readers see the finished table.
        $EnumSwitchMapping$0 = mapping;
    }
}
