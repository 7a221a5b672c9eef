/*
 * Stores the arguments of a TitleBar call (modifier, label, click callback, enabled flag, a long
 * value and two int words) so the call can be made later as a Function2 receiving a Composer and
 * an int.
 */
package app.cart2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

public final class LabeledButtonContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final long seed;
    public final int changedBits;
    public final int defaultBits;

    public LabeledButtonContent(Modifier modifier, String label, Function0 onClick, boolean enabled, long seed, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.seed = seed;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer0 = (Composer) composer;
        ((Integer) flags).getClass();
        // Only changedBits gets bit 1 forced before updateChangedFlags. defaultBits reaches
        // TitleBar untouched as its last argument, and the incoming int is only null-checked.
        int p = ComposeNodeHelper.updateChangedFlags(changedBits | 1);
        long seed = this.seed;
        int defaultBits = this.defaultBits;
        TitleBarKt.TitleBar(modifier, label, onClick, enabled, seed, composer0, p, defaultBits);
        return Unit.INSTANCE;
    }
}
