/*
 * Lists the four authentication screens and exposes them as an EnumEntries list built once from
 * values().
 */
package auth;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AuthScreen {
    LOGIN,
    REGISTER,
    RESET_PASSWORD,
    DEFAULT_AUTH,
    ;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuthScreen> getEntries() {
        return $ENTRIES;
    }
}
