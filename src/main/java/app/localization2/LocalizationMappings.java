/*
 * Switch table over CountryCode ordinals: RU maps to 1, and every other code stays 0.
 */
package app.localization2;

import app.localization.CountryCode;

public abstract class LocalizationMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CountryCode.values().length];
        try {
            mapping[CountryCode.RU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
