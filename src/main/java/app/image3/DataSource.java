/*
 * Enumerates four image origins, from MEMORY_CACHE at ordinal 0 to NETWORK at 3; getEntries
 * returns a single list built once from values() when the class loads.
 */
package app.image3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DataSource {
	MEMORY_CACHE,
	MEMORY,
	DISK,
	NETWORK;

	private static final EnumEntries<DataSource> entries;

	static {
		entries = EnumEntriesKt.enumEntries(values());
	}

	@NotNull
	public static EnumEntries<DataSource> getEntries() {
		return entries;
	}
}
