/*
 * Replays an ErrorStateKt.ErrorStateContent call with the stored text, modifier, Alignment2 value
 * and color, using the Composer passed to invoke.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import typography.Alignment2;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Alignment2 icon;
    public final long color;
    public final int flags;
    public final int iconSize;

    public IconLabelContent(String text, Modifier modifier, Alignment2 icon, long color, int flags, int iconSize) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.color = color;
        this.flags = flags;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // iconSize is passed last, after the converted flags, and not next to the other display
        // values. color is a long forwarded unchanged.
        ErrorStateKt.ErrorStateContent(this.text, this.modifier, this.icon, this.color, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1), this.iconSize);
        return Unit.INSTANCE;
    }
}
