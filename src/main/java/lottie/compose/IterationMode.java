/*
 * Two iteration modes, Immediately and OnIterationFinish; getEntries returns a list built once
 * from values() when the class loads.
 */
package lottie.compose;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum IterationMode {

    Immediately,
    OnIterationFinish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IterationMode> getEntries() {
        return $ENTRIES;
    }
}
