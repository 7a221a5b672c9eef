/*
 * Enum of three usage cases, in the measure block, in the layout block or not used, plus a cached
 * read-only list of entries.
 */
package ui.layout.node;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum BlockUsage {
   InMeasureBlock,
   InLayoutBlock,
   NotUsed;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<BlockUsage> getEntries() {
      return $ENTRIES;
   }
}
