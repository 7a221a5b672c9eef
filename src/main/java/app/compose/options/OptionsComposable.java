/*
 * Calls ActionButton.modalBottomSheet again when the Composer calls back. It passes the captured
 * title holder, dismiss callback, visibility flag, selection callback and options content. The int
 * argument is only null-checked through getClass. The first captured flags get bit 0 set and pass
 * through O.b_2.p, while the second flags are forwarded unchanged.
 */
package app.compose.options;

import data.store.StateHolder;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OptionsComposable implements Function2 {

    public final StateHolder $title;
    public final Function0 $onDismiss;
    public final boolean $isVisible;
    public final Function1 $onOptionSelected;
    public final Function3 $options;
    public final int $$changed;
    public final int $$changed1;

    public OptionsComposable(StateHolder stateHolder, Function0 function0, boolean z, Function1 function1, Function3 function3, int i, int i2) {
        this.$title = stateHolder;
        this.$onDismiss = function0;
        this.$isVisible = z;
        this.$onOptionSelected = function1;
        this.$options = function3;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the names change here: $$changed feeds the updated flags argument, and $$changed1
        // is passed through as is.
        int $force = this.$$changed;
        int $default = this.$$changed1;
        ActionButton.modalBottomSheet(this.$title, this.$onDismiss, this.$isVisible, this.$onOptionSelected, this.$options, composer, O.b_2.p($force | 1), $default);
        return Unit.INSTANCE;
    }
}
