package app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Helpers that compiled enum classes call. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** The entries list of an enum class, built from its values(): Kotlin's own. */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
