/*
 * Enum of layout pass phases: measuring and laying out, each with a lookahead variant, plus Idle,
 * with the entries list cached once.
 */
package ui.layout.node;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum LayoutPassState {
   Measuring,
   LookaheadMeasuring,
   LayingOut,
   LookaheadLayingOut,
   Idle;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<LayoutPassState> getEntries() {
      return $ENTRIES;
   }
}
