/*
 * Lists the six supported authentication methods. getEntries returns the EnumEntries held in
 * $ENTRIES, which is built once at class load from values().
 */
package app.auth;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import app.enums.SizeModifiers;

public enum AuthMethod
{
    EMBEDDED_BY_SMS,
    EMBEDDED_BY_PASSWORD,
    MCRM,
    IIKO_CARD_BY_SMS,
    IIKO_CARD_BY_PASSWORD,
    GALVENOR;

    private static final EnumEntries $ENTRIES = SizeModifiers.enumEntries(AuthMethod.values());

    @NotNull
    public static EnumEntries<AuthMethod> getEntries() {
        return $ENTRIES;
    }
}
