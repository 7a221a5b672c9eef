/*
 * Three coroutine progress states. ENTRIES is built once from values() when the class loads, so
 * getEntries returns one shared list in declaration order.
 */
package app.coroutine3;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries<CoroutineState> ENTRIES = SizeModifiers.enumEntries(values());

    @NotNull
    public static EnumEntries<CoroutineState> getEntries() {
        return ENTRIES;
    }
}
