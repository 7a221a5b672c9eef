/*
 * Captures the arguments of one ProductCard call, so that the card can be run again as a Function2
 * that takes a Composer and an Integer.
 */
package products;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final boolean checked;
    public final String label;
    public final String hint;
    public final Function0 onClick;
    /**
     * Change flags that are combined with bit 1 on every invocation.
     */
    public final int flags;

    public ParamLambda(String title, String subtitle, String description, boolean enabled, boolean checked, String label, String hint, Function0 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.enabled = enabled;
        this.checked = checked;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer c = (Composer) o;
        ((Integer) o1).intValue();
        // The stored flags with bit 1 set go through updateChangedFlags, while the captured fields
        // pass unchanged.
        ProductCardKt.ProductCard(title, subtitle, description, enabled, checked, label, hint, onClick, c, ComposeNodeHelper.updateChangedFlags(flags | 1));
        // The card is drawn as a side effect of the call, so the return value is Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
