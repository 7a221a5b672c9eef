/*
 * Stores the arguments of a ProductComposables.searchField call and replays it when invoked with a
 * Composer: the text value, label, single-line switch, change callback and enabled switch pass
 * through unchanged, after them the Composer and two flag ints.
 */
package app.address.suggest;

import textinput.TextValue;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui2.ProductComposables;
import app.arrays.ComposeNodeHelper;

public final class ComposableSuggestionTextField implements Function2 {

    public final TextValue value;
    public final String label;
    public final boolean singleLine;
    public final Function1 onChange;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableSuggestionTextField(
            TextValue tfv,
            String label,
            boolean singleLine,
            Function1 onChange,
            boolean enabled,
            int composerChanged,
            int composerDefault
    ) {
        this.value = tfv;
        this.label = label;
        this.singleLine = singleLine;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changedFlags = composerChanged;
        this.defaultFlags = composerDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) flagsArg;
        // Only unboxed, so a null or non-Integer second argument throws; its value plays no part
        // in the call.
        changed.intValue();
        // Sets the lowest bit first, so a stored 4 is handed to updateChangedFlags as 5;
        // defaultFlags is passed on as stored, without the helper.
        int changed_ = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);

        ProductComposables.searchField(
                this.value,
                this.label,
                this.singleLine,
                this.onChange,
                this.enabled,
                composer,
                changed_,
                this.defaultFlags
        );

        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
