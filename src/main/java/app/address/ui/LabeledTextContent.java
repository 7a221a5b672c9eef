/*
 * Stores every argument of a LabeledTextKt.LabeledText call so the call can be repeated later with
 * whatever Composer is passed to invoke. Invoke casts its first argument to Composer and forwards
 * the four strings, the three callbacks, enabled and both flag ints, then returns Unit.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import textfield.LabeledTextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledTextContent implements Function2 {
    public final String label;
    public final String text;
    public final String placeholder;
    public final String suffix;
    public final Function0 onTap;
    public final Function0 onEdit;
    public final Function0 onClear;
    public final boolean enabled;
    public final int flags;
    public final int flags2;

    public LabeledTextContent(String label, String text, String placeholder, String suffix, Function0 onTap, Function0 onEdit, Function0 onClear, boolean enabled, int flags, int flags2) {
        this.label = label;
        this.text = text;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.onTap = onTap;
        this.onEdit = onEdit;
        this.onClear = onClear;
        this.enabled = enabled;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags is OR'ed with 1 before ComposeNodeHelper.updateChangedFlags, so bit 0 is always
        // set in what LabeledText receives; flags2 is passed through unchanged. For example,
        // stored flags 6 reach updateChangedFlags as 7.
        LabeledTextKt.LabeledText(this.label, this.text, this.placeholder, this.suffix, this.onTap, this.onEdit, this.onClear, this.enabled, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
