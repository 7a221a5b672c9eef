/*
 * Defines one constant, RU, and exposes all constants as an EnumEntries list built once from
 * values() during class initialisation.
 */
package app.localization;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum CountryCode {
    RU;

    private static final EnumEntries $ENTRIES = app.enums.SizeModifiers.enumEntries(values());

    @NotNull
    public static EnumEntries<CountryCode> getEntries() {
        return $ENTRIES;
    }
}
