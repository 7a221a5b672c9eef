/*
 * Replays a ChipRow call with the stored modifier, selected index, item list, selection callback
 * and two colors. The change mask is recomputed from changed each time this is invoked with a
 * Composer.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {

    public final Modifier modifier;
    public final int selectedIndex;
    /**
     * The list is stored by reference and not copied. Changes made to it after construction are
     * seen by the next replay.
     */
    public final ArrayList items;
    public final Function1 onSelect;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;

    public ItemListContent(final Modifier modifier, final int selectedIndex, final ArrayList items, final Function1 onSelect, final long textColor, final long backgroundColor, final int changed) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelect = onSelect;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final java.lang.Object composerArg, final java.lang.Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on. For example, a changed value of 8 (0b1000) becomes 9 (0b1001) before
        // the update.
        int changedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
        // Both long colors are passed in constructor order, textColor first and then
        // backgroundColor. There is no defaults mask in this call.
        ChipRowKt.ChipRow(modifier, selectedIndex, items, onSelect, textColor, backgroundColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
