/*
 * Stores the arguments for one of two composables so that a later call supplying only a composer
 * renders it. The PagerState constructor sets kind 0 and calls KoinApp.showPager. The
 * ArrayList/InfoRow constructor sets kind 1 and calls OrderLinesKt.renderOrderLines. first, second
 * and floatValue are shared by both forms and cast back by kind.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.order.summary.InfoRow;
import app.ui.PagerState;

import common.KoinApp;

import app.arrays.ComposeNodeHelper;

import ui.order.OrderLinesKt;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
    public final int kind;
    /**
     * In kind 0 this is the offset passed to showPager, and otherwise it is the gap passed to
     * renderOrderLines.
     */
    public final float floatValue;
    public final Object first;
    public final Object second;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int $dirty = this.changed;
                // Both branches set bit 1 on the stored flags before updateChangedFlags, so 4
                // becomes 5, and the invoke argument named changed is never read.
                int $dirty1 = ComposeNodeHelper.updateChangedFlags($dirty | 1);
                float targetOffset = this.floatValue;

                Modifier modifier = (Modifier) this.second;
                KoinApp.showPager((PagerState) first, targetOffset, modifier, (Composer) composer, $dirty1);
                return Unit.INSTANCE;
            }

            default: {
                int $dirty = this.changed;
                int $dirty1 = ComposeNodeHelper.updateChangedFlags($dirty | 1);
                float gap = this.floatValue;

                OrderLinesKt.renderOrderLines((ArrayList) first, (InfoRow) second, gap, (Composer) composer, $dirty1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters come in the order list, row, float; the PagerState form below puts the float
     * second and the Modifier last.
     */
    public ListComposable(ArrayList first, InfoRow second, float floatValue, int changed) {
        this.kind = 1;

        this.first = first;
        this.second = second;
        this.floatValue = floatValue;
        this.changed = changed;
    }

    public ListComposable(PagerState first, float floatValue, Modifier second, int changed) {
        this.kind = 0;

        this.first = first;
        this.floatValue = floatValue;
        this.second = second;
        this.changed = changed;
    }
}
