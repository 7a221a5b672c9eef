package serialization2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * Two-value enum whose entries list is built once from values() and returned by getEntries.
 */
public enum Persistence {
   ALWAYS,
   NEVER;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<Persistence> getEntries() {
      return $ENTRIES;
   }

}
