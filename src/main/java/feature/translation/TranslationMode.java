/*
 * Two display choices, original or translated text. getEntries returns an EnumEntries list built
 * once from values().
 */
package feature.translation;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    private static final EnumEntries<TranslationMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TranslationMode> getEntries() {
        return $ENTRIES;
    }

}
