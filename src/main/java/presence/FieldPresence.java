/*
 * Lists four presence states; getEntries returns one EnumEntries list, built from values() when
 * the class loads.
 */
package presence;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum FieldPresence {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FieldPresence> getEntries() {
        return $ENTRIES;
    }
}
