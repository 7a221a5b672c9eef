/*
 * Stores the arguments of BirthdayFields.BirthdayField and replays that call with the Composer
 * passed to invoke, returning Unit. The value, the single char, the text slots and onValueChange
 * go through in constructor order.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String value;
    /**
     * Six String parameters sit around this char in the constructor, so two of them passed in
     * swapped order would still compile and reach BirthdayField swapped.
     */
    public final char symbol;
    public final String hint;
    public final String prefix;
    public final boolean enabled;
    public final String supportingText;
    public final String trailingText;
    public final Function1 onValueChange;
    public final int flags;

    public InputFieldContent(String title, Modifier modifier, String value, char symbol, String hint, String prefix, boolean enabled, String supportingText, String trailingText, Function1 onValueChange, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.value = value;
        this.symbol = symbol;
        this.hint = hint;
        this.prefix = prefix;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.trailingText = trailingText;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only flags, with bit 0 forced on, is converted; no second flags int exists here.
        BirthdayFields.BirthdayField(this.title, this.modifier, this.value, this.symbol, this.hint, this.prefix, this.enabled, this.supportingText, this.trailingText, this.onValueChange, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
