/*
 * Defines five cardinality constants with Unset first; getEntries returns the EnumEntries built
 * once at class load by SizeModifiers.enumEntries from values().
 */
package app.enums;


import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SelectionCardinality {
    Unset,
    OneRequired,
    OneNonRequired,
    OneAndMoreRequired,
    ManyNonRequired;

    private static final EnumEntries $ENTRIES = SizeModifiers.enumEntries(values());

    @NotNull
    public static EnumEntries<SelectionCardinality> getEntries() {
        return $ENTRIES;
    }
}
