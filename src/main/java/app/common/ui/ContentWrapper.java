/*
 * Holds one full set of arguments for AnnotatedTextFactory.Button and replays that call whenever
 * Compose invokes it with a Composer. The two modifiers, container color, click handler, enabled
 * state, shape, button colors and three-argument content lambda are passed through unchanged, and
 * the int argument is unboxed but ignored.
 */
package app.common.ui;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.arrays.ComposeNodeHelper;
import controls.AnnotatedTextFactory;

import shared.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper implements Function2 {
    public final ButtonColors $colors;
    public final boolean $enabled;
    public final Function3 $content;
    public final Modifier $contentModifier;
    public final long $containerColor;
    public final Function0 $onClick;
    public final Shape $shape;
    public final Modifier $modifier;
    public final int $changed;
    public final int $$changed1;

    /**
     * Argument order matters: the first Modifier is the outer one, the second is stored as the
     * content modifier, and the two trailing ints are the two change-flag words.
     */
    public ContentWrapper(Modifier modifier, Modifier modifier2, long l, Function0 function0, boolean z, Shape shape, ButtonColors buttonColors, Function3 function3, int i, int i2) {
        this.$modifier = modifier;
        this.$contentModifier = modifier2;
        this.$containerColor = l;
        this.$onClick = function0;
        this.$enabled = z;
        this.$shape = shape;
        this.$colors = buttonColors;
        this.$content = function3;
        this.$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only $changed is ORed with 1 and run through updateChangedFlags; $$changed1 reaches
        // Button unchanged as its last argument.
        int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$changed | 1);
        Function3 function3 = this.$content;
        int i = this.$$changed1;
        AnnotatedTextFactory.Button(this.$modifier, this.$contentModifier, this.$containerColor, this.$onClick, this.$enabled, this.$shape, this.$colors, function3, composer, updateChangedFlags, i);
        return UnitValue.INSTANCE;
    }
}
