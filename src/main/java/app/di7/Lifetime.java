/*
 * Enumerates three lifetimes, Singleton, Factory and Scoped, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package app.di7;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Lifetime {
    Singleton,
    Factory,
    Scoped;

    @NotNull
    public static EnumEntries<Lifetime> getEntries() {
        return Lifetime.$ENTRIES;
    }

    private static final EnumEntries<Lifetime> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
