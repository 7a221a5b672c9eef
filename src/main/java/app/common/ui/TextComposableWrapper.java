/*
 * Replays a KeyValueTexts.showKeyValue call with a captured modifier, text, color and two
 * change-flag words whenever Compose invokes it with a Composer.
 */
package app.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import shared.UnitValue;

import kotlin.jvm.functions.Function2;

public final class TextComposableWrapper implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final String $text;
    public final long $color;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The last constructor argument selects the variant, even though it is assigned first.
     */
    public TextComposableWrapper(Modifier modifier, String str, long j, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$text = str;
        this.$color = j;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so variant 0 and every other value, negatives
        // included, render identically; the first flag word is ORed with 1 and passed through
        // updateChangedFlags while the second goes through unchanged.
        switch (this.variant) {
            case 0:
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
                int i = this.$$changed1;
                KeyValueTexts.showKeyValue(this.$modifier, this.$text, this.$color, composer, updateChangedFlags, i);
                unit = UnitValue.INSTANCE;
                break;
            default:
                int updateChangedFlags2 = ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
                int i2 = this.$$changed1;
                KeyValueTexts.showKeyValue(this.$modifier, this.$text, this.$color, composer, updateChangedFlags2, i2);
                unit = UnitValue.INSTANCE;
                break;
        }
        return unit;
    }
}
