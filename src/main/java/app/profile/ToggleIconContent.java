/*
 * Draws an optional toggle icon whose picture, size and click behavior follow the selected flag.
 * When visible is false, or Compose reports no change while skipping, nothing is drawn and invoke
 * returns Unit.
 */
package app.profile;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import drawing.ClipModifiers;


import kotlin.Unit;

import resources.Painters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pro.arora.mobile.multiplatform.R;

public final class ToggleIconContent implements Function2 {
    public final boolean visible;
    public final boolean selected;
    public final Function0 onClick;

    public ToggleIconContent(boolean visible, boolean selected, Function0 onClick) {
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.visible) {
            boolean isSelected = this.selected;
            // Selected shows ic_edit and passes 24 to i0_2.m; unselected shows ic_lock and passes
            // 20.
            Painter iconPainter = Painters.painterResource(isSelected ? R.drawable.ic_edit : R.drawable.ic_lock, 0, composer);
            Modifier sizeModifier = i0_2.m(androidx.compose.ui.k_2.a, this.selected ? 24 : 20);
            // The clip keeps the click ripple round.
            androidx.compose.ui.graphics.Shape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier clippedModifier = ClipModifiers.clip(sizeModifier, shape);
            composer.startReplaceGroup(-1633490746);
            // The remembered wrapper is keyed on selected as well as onClick, because the lambda
            // captures isSelected. Keyed on onClick alone, a toggle would keep the old isSelected
            // and leave clicks blocked or passed through wrongly.
            boolean inputsChanged = composer.changed(this.selected) | composer.changed(this.onClick);
            Function0 function0 = this.onClick;
            Object clickWrapper = composer.rememberedValue();
            if (inputsChanged || clickWrapper == Composer.Companion.getEmpty()) {
                // The click reaches onClick only while the icon is selected.
                clickWrapper = (Function0) () -> {
                    if (isSelected) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(clickWrapper);
            }
            Function0 onIconClick = (Function0) clickWrapper;
            composer.endReplaceGroup();
            Modifier clickableModifier = IconClickModifier.clickable(clippedModifier, onIconClick);
            long tint = c0_2.getF((ColorScheme) composer.consume(f0_2.a));
            // The tint comes from c0_2.getF of the consumed ColorScheme, and an empty string is
            // passed as the second argument to K0_2.a.
            K0_2.a(iconPainter, "", clickableModifier, tint, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
