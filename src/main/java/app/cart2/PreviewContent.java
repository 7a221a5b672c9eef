/*
 * Replays one of three composable calls from a Function2 receiving a Composer and an int, choosing
 * by mode. Mode 0 draws a cart item row from a string, mode 1 a clickable item from a callback,
 * and any other mode a section header from a modifier. The payload is cast inside invoke, so its
 * type must match the mode.
 */
package app.cart2;

import cartrow.CartItemRow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

import app.ui2.CartComposables;

import app.nutrition.ui.SectionHeaderKt;

public final class PreviewContent implements Function2 {
    public final Object payload;
    public final boolean flag;
    public final int changedBits;
    public final int flags;
    public final int mode;

    /**
     * This constructor fixes mode 1, so the payload is the click callback. Here changedBits
     * becomes clickableItem's first argument, while flags is the word that gets bit 1 set.
     */
    public PreviewContent(int changedBits, Function0 onClick, boolean enabled, int flags) {
        this.mode = 1;
        this.changedBits = changedBits;
        this.payload = onClick;
        this.flag = enabled;
        this.flags = flags;
    }

    public PreviewContent(Object payload, boolean flag, int changedBits, int flags, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 0:
                Composer composer0 = (Composer) composer;
                ((Integer) flags).getClass();
                int p0 = ComposeNodeHelper.updateChangedFlags(changedBits | 1);
                CartItemRow.render((String) payload, flag, composer0, p0, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composer;
                ((Integer) flags).getClass();
                int p1 = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                Function0 onClick = (Function0) payload;
                CartComposables.clickableItem(changedBits, onClick, flag, composer1, p1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                int p2 = ComposeNodeHelper.updateChangedFlags(changedBits | 1);
                Modifier modifier = (Modifier) payload;
                // SectionHeader takes the processed flags first and the raw flags second, then the
                // composer, modifier and flag, an order unlike the other two branches.
                SectionHeaderKt.SectionHeader(p2, this.flags, composer2, modifier, flag);
                return Unit.INSTANCE;
        }
    }
}
