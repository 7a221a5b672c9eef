/*
 * Captures every argument of one TitledRow call so Compose can re-run it later as a Function2
 * taking a Composer and an int. On each invoke the stored change flags are ORed with 1, passed
 * through ComposeNodeHelper.updateChangedFlags, and TitledRow is called again with the same
 * captured values.
 */
package app.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import shared.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposableWrapper implements Function2 {
    public final String $actionName;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final long $nameColor;
    public final int $backgroundColor;
    public final Function0 $onClick;
    public final long $textColor;
    public final int $$changed;

    /**
     * Constructor parameters are not in field order: i2 becomes the int background color and j3
     * the text color, so callers must match this positional layout.
     */
    public ActionComposableWrapper(String str, Modifier modifier, long j, int i2, Function0 function0, boolean z, long j3, int i) {
        this.$actionName = str;
        this.$modifier = modifier;
        this.$nameColor = j;
        this.$backgroundColor = i2;
        this.$onClick = function0;
        this.$enabled = z;
        this.$textColor = j3;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$enabled;
        long j = this.$textColor;
        TitledRowKt.TitledRow(this.$actionName, this.$modifier, this.$nameColor, this.$backgroundColor, this.$onClick, z, j, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
