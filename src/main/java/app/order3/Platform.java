/*
 * Two client platforms, IOS and ANDROID, exposed through an entries list cached once when the
 * class loads.
 */
package app.order3;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Platform {
    IOS,
    ANDROID;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = SizeModifiers.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<Platform> getEntries() {
        return $ENTRIES;
    }
}
