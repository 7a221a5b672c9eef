/*
 * Enum of three cache strategies that keeps HASH_MAP as a private default. It also holds an
 * EnumEntries list built once from values().
 */
package app.cache;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CacheStrategy2 {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final EmptyMarkerC Companion = new EmptyMarkerC();
    @NotNull
    private static final CacheStrategy2 DEFAULT = CacheStrategy2.HASH_MAP;

    /**
     * Static accessor that lets code outside the enum read the private DEFAULT, which is HASH_MAP.
     */
    public static final CacheStrategy2 access$getDEFAULT$cp() {
        return DEFAULT;
    }

    @NotNull
    public static EnumEntries<CacheStrategy2> getEntries() {
        return ENTRIES;
    }
}
