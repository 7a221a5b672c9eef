/*
 * Keeps the arguments of an AddressSectionKt.AddressSection call and repeats that call with the
 * Composer given to invoke, returning Unit.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;

import app.model.Restaurant;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledFieldContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Restaurant info;
    public final String hint;
    public final boolean enabled;
    public final Function0 onTap;
    /**
     * A single string value, where ListFieldContent carries a list, a selection callback and a
     * selected index instead.
     */
    public final String value;
    public final Function0 onClear;
    public final int flags;

    public TitledFieldContent(String title, String subtitle, Restaurant info, String hint, boolean enabled, Function0 onTap, String value, Function0 onClear, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.hint = hint;
        this.enabled = enabled;
        this.onTap = onTap;
        this.value = value;
        this.onClear = onClear;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags | 1 always sets bit 0 before ComposeNodeHelper.updateChangedFlags; for stored
        // flags 0 the converted value starts from 1.
        AddressSectionKt.AddressSection(this.title, this.subtitle, this.info, this.hint, this.enabled, this.onTap, this.value, this.onClear, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
