package app.auth.components;

import errors.ErrorCode;

/**
 * Maps ErrorCode ordinals to switch cases 1-16 in the order written; the array is sized from
 * values(), so every ordinal has a slot.
 */
public abstract class ErrorCodeMapping {
    // Ordinal-to-case table for switches over ErrorCode.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorCode.values().length];
        try {
            // A NoSuchFieldError for a constant absent from the loaded ErrorCode is swallowed,
            // leaving that ordinal at 0, so any switch using this table sends it to default
            // instead of a named case.
            mapping[ErrorCode.INVALID_MAIN_CONTACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.CLIENT_WAS_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.PASSWORD_IS_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.CAPTCHA_WAS_NOT_VERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.CAPTCHA_NEED_REFRESH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.CAPTCHA_V3_FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.ALREADY_LOGGED_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.OK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.VERIFICATION_FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.ALREADY_REGISTERED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.NO_PERMISSION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.PASSWORD_DOES_NOT_MATCH_PATTERN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.PASSWORD_DOES_NOT_MATCH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.REQUIRED_FIELDS_WAS_NOT_FILLED_IN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorCode.THIRD_PARTY_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every entry is filled, so readers of the static field never see a
        // partly built table.
        $EnumSwitchMapping$0 = mapping;
    }
}
