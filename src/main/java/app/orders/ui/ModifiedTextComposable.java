/*
 * Stores the arguments of a ModifiedTextKt.modifiedText call and replays it with a Composer when
 * invoked: modifier, flags, three strings, a weight and a click callback, then the Composer and
 * two flag ints.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

import modifiedtext.ModifiedTextKt;

public final class ModifiedTextComposable implements Function2 {

    public final Modifier modifier;
    /**
     * An ordinary argument of modifiedText placed second in the call, not one of the flag words.
     */
    public final int flags;
    public final String text;
    public final String label;
    public final String hint;
    public final float weight;
    public final Function0 onClick;
    public final int paddingFlags;
    public final int stateFlags;

    public ModifiedTextComposable(Modifier modifier, int flags, String text, String label, String hint, float weight, Function0 onClick, int changed, int changed1) {
        this.modifier = modifier;
        this.flags = flags;
        this.text = text;
        this.label = label;
        this.hint = hint;
        this.weight = weight;
        this.onClick = onClick;
        // The parameter named changed becomes paddingFlags, which invoke uses as the first flag
        // word; changed1 becomes stateFlags, passed on as stored.
        this.paddingFlags = changed;
        this.stateFlags = changed1;
    }

    @Override

    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) flagsArg;
        changed.intValue();
        // Lowest bit set first, so a stored 2 reaches updateChangedFlags as 3.
        int changed_ = ComposeNodeHelper.updateChangedFlags(this.paddingFlags | 1);

        ModifiedTextKt.modifiedText(
                this.modifier,
                this.flags,
                this.text,
                this.label,
                this.hint,
                this.weight,
                this.onClick,
                composer,
                changed_,
                this.stateFlags
        );

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
