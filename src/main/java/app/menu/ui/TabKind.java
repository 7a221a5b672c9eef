/*
 * Two-value enum, Tabs then Indicator, that exposes its constants through a Kotlin EnumEntries
 * list built once from values().
 */
package app.menu.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TabKind {
    Tabs,
    Indicator;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TabKind> getEntries() {
        return $ENTRIES;
    }
}
