/*
 * Packs the arguments for one of two composable renderers into a Function2 that is called later
 * with just a composer. The constructor used fixes kind: the List/Side form sets 0 and renders
 * CartItemRow, and the String/ArrayList/CalendarDay form sets 1 and renders OrderTypeOption. The
 * untyped fields first, second and third are cast back in invoke according to kind.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import calendar.CalendarDay;

import cart.CartItemRow;

import order.OrderTypeOption;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class FlowComposable implements Function2 {
    /**
     * The constructors only ever set 0 or 1, and invoke treats any value other than 0 as the
     * second form.
     */
    public final int kind;
    public final int changed;
    public final int changedExtra;
    public final Modifier modifier;
    public final Object first;
    public final Object third;
    public final Serializable second;
    public final Function1 callback;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is ignored, and only the stored flag fields are used.
        switch (kind) {
            case 0: {
                int $dirty = this.changedExtra;
                // Here changedExtra, with bit 1 set, becomes the updated flags, while changed is
                // passed unchanged right after the item list. The other branch swaps these roles.
                int $dirty1 = ComposeNodeHelper.updateChangedFlags($dirty | 1);
                int $changed = this.changed;

                List items = (List) this.first;
                Function1 function = this.callback;
                SharedFlow hoverFlow = (SharedFlow) this.third;
                // Casting second to Side and third to SharedFlow holds because the first
                // constructor only accepts those types.
                CartItemRow.render(items, $changed, (Side) second, modifier, function, hoverFlow,
                        (Composer) composer, $dirty1);
                return Unit.INSTANCE;
            }

            default: {
                int $dirty = this.changed;
                // In this form changed carries the flags and gets bit 1 set, and changedExtra is
                // passed last as it is.
                int $dirty1 = ComposeNodeHelper.updateChangedFlags($dirty | 1);
                Function1 function = this.callback;

                int $changed = this.changedExtra;
                OrderTypeOption.render((String) this.first, modifier, (ArrayList) second,
                        (CalendarDay) this.third, function, (Composer) composer, $dirty1, $changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from the second constructor: here the int changed comes second and
     * changedExtra comes last.
     */
    public FlowComposable(List first, int changed, Side second, Modifier modifier, Function1 callback,
                          SharedFlow third, int changedExtra) {
        this.kind = 0;

        this.first = first;
        this.changed = changed;
        this.second = second;
        this.modifier = modifier;
        this.callback = callback;
        this.third = third;
        this.changedExtra = changedExtra;
    }

    public FlowComposable(String first, Modifier modifier, ArrayList second, CalendarDay third,
                          Function1 callback, int changed, int changedExtra) {
        this.kind = 1;

        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
