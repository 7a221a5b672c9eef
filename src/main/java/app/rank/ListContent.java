/*
 * A Compose content callback that redraws one of two list composables from the same captured rows.
 * Variant 0 draws RankList and every other variant draws RowList. Both paths set the low bit on
 * the captured change flags and pass them through updateChangedFlags before the call.
 */
package app.rank;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int variant;
    public final ArrayList $rankRows;
    public final int $$changed;

    /**
     * Parameters arrive as rows, change flags, then variant, which is not the order the fields are
     * declared in.
     */
    public ListContent(ArrayList arrayList, int i, int i2) {
        this.variant = i2;
        this.$rankRows = arrayList;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument matters only for its cast. The cast fails if it is not an Integer,
        // and getClass throws if it is null.
        switch (i) {
            case 0:
                int p = app.arrays.ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
                RankListKt.RankList(this.$rankRows, composer, p);
                return Unit.INSTANCE;
            default:
                int p2 = app.arrays.ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
                rows.RowListKt.RowList(this.$rankRows, composer, p2);
                return Unit.INSTANCE;
        }
    }
}
