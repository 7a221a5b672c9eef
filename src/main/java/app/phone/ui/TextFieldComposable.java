/*
 * Stores every argument of one PhoneTextFieldsKt.PhoneTextField call, along with three int masks,
 * so the call can be replayed later as a two-argument function of a Composer and an int. Each
 * replay adjusts the two change masks through ComposeNodeHelper.updateChangedFlags, then passes
 * the stored values straight through and returns Unit.
 */
package app.phone.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final String title;
    public final String suffix;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final char maskChar;
    public final String repeatedText;
    public final Function1 onValueChange;
    public final MutableInteractionSource interactionSource;
    public final Function1 onFocusChanged;
    /**
     * changed and changed1 are the two change masks handed to PhoneTextField after adjustment.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed to PhoneTextField unadjusted, as its final argument.
     */
    public final int defaults;

    public TextFieldComposable(String title, String suffix, Modifier modifier, boolean enabled, boolean readOnly, String label, String placeholder, char maskChar, String repeatedText, Function1 onValueChange, MutableInteractionSource interactionSource, Function1 onFocusChanged, int changed, int changed1, int defaults) {
        this.title = title;
        this.suffix = suffix;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.placeholder = placeholder;
        this.maskChar = maskChar;
        this.repeatedText = repeatedText;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.onFocusChanged = onFocusChanged;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Integer) obj2).intValue());
    }

    public final Object invoke(Composer composer, int i) {
        // the low bit forces this call to recompose
        int p = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
        // changed1 goes through the same helper but without the extra low bit that changed gets.
        int p2 = ComposeNodeHelper.updateChangedFlags(this.changed1);
        Function1 focusChanged = this.onFocusChanged;
        // Arguments keep the constructor's order, with the composer inserted before the three int
        // masks. Swapping any two would hand values to the wrong PhoneTextField parameters.
        PhoneTextFieldsKt.PhoneTextField(this.title, this.suffix, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.maskChar, this.repeatedText, this.onValueChange, this.interactionSource, focusChanged, composer, p, p2, this.defaults);
        return Unit.INSTANCE;
    }
}
