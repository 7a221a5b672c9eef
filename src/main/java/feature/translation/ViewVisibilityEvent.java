/*
 * Two view visibility events, appear and disappear. getEntries returns an EnumEntries list built
 * once from values().
 */
package feature.translation;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum ViewVisibilityEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntries<ViewVisibilityEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ViewVisibilityEvent> getEntries() {
        return $ENTRIES;
    }

}
