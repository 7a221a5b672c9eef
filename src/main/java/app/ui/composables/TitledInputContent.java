/*
 * Captures the arguments of a TitledInput.Content call so that it can be replayed with a Composer.
 * The stored values are a modifier, title and subtitle texts, an enabled flag, a hint, a height, a
 * value-change callback, a content lambda and a click callback. Each invoke forwards them
 * unchanged, with a change mask recomputed from changed.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledInputContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final String hint;
    public final float height;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final int changed;
    public final Function2 content;

    /**
     * In the constructor, content comes before onClick, even though the fields are declared the
     * other way round. invoke passes them in constructor order, which is the order
     * TitledInput.Content receives them.
     */
    public TitledInputContent(
            final Modifier modifier,
            final String title,
            final String subtitle,
            final boolean enabled,
            final String hint,
            final float height,
            final Function1 onValueChange,
            final Function2 content,
            final Function0 onClick,
            final int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.hint = hint;
        this.height = height;
        this.onValueChange = onValueChange;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final java.lang.Object composerArg, final java.lang.Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on. For example, a changed value of 12 becomes 13 before the update.
        final int changedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
        // The composer and flags follow onClick. This call passes no defaults mask.
        TitledInput.Content(modifier, title, subtitle, enabled, hint, height, onValueChange, content, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
