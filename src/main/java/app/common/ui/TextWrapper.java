/*
 * Re-runs KeyValueTexts.showText with a captured text, float size and color whenever Compose
 * invokes it with a Composer; the int argument is unboxed but unused.
 */
package app.common.ui;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import shared.UnitValue;

import kotlin.jvm.functions.Function2;

public final class TextWrapper implements Function2 {
    public final String $text;
    public final float $size;
    public final long $color;
    public final int $$changed;

    public TextWrapper(String str, float f, long j, int i) {
        this.$text = str;
        this.$size = f;
        this.$color = j;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, and that result is the only
        // flag value passed to showText.
        int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
        KeyValueTexts.showText(this.$text, this.$size, this.$color, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
