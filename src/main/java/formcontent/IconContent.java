/*
 * Draws one small tinted icon, choosing among three variants by the integer stored at
 * construction. Variants 0 and 1 both draw the ic_edit drawable with size argument 24, tinted from
 * the current ColorScheme through getA when enabled and getF when not. Any other value draws
 * ic_lock with 20 and getA, and only when enabled; otherwise nothing is drawn. Each variant first
 * checks whether the composer may skip this pass.
 */
package formcontent;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;


import resources.Painters;
import pro.arora.mobile.multiplatform.R;

public final class IconContent implements Function2 {
    /**
     * Holds the variant selector passed in as switchingField, not change flags; every value other
     * than 0 and 1 picks the lock icon.
     */
    public final int $$changed;
    public final boolean $enabled;

    public IconContent(int switchingField, boolean enabled) {
        $$changed = switchingField;
        $enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        long colorMain;
        switch ($$changed) {
            case 0: {
                Composer composer = (Composer) arg1;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and the composer reports it is skipping; for example 6 gives 6 & 3 = 2 and may
                // skip, while 7 gives 3 and always draws.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = i0_2.m(androidx.compose.ui.k_2.a, 24);
                    Painter painter = Painters.painterResource(R.drawable.ic_edit, 0, composer);
                    if (this.$enabled) {
                        // Each colour branch opens a replace group with its own key so the enabled
                        // and disabled paths stay distinct; variant 1 uses different keys from
                        // variant 0.
                        composer.startReplaceGroup(1337813130);
                        ColorScheme colorScheme = (ColorScheme) composer.consume(f0_2.a);
                        // The main colour is the scheme's primary.
                        colorMain = c0_2.getA(colorScheme);
                    } else {
                        composer.startReplaceGroup(1337814504);
                        ColorScheme colorScheme = (ColorScheme) composer.consume(f0_2.a);
                        colorMain = c0_2.getF(colorScheme);
                    }
                    // This single call closes whichever group the if or the else opened; removing
                    // it, or returning early inside a branch, would leave the groups unbalanced.
                    composer.endReplaceGroup();
                    K0_2.a(painter, "", modifier, colorMain, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = i0_2.m(androidx.compose.ui.k_2.a, 24);
                    Painter painter = Painters.painterResource(R.drawable.ic_edit, 0, composer);
                    if (this.$enabled) {
                        composer.startReplaceGroup(-494988279);
                        ColorScheme colorScheme = (ColorScheme) composer.consume(f0_2.a);
                        colorMain = c0_2.getA(colorScheme);
                    } else {
                        composer.startReplaceGroup(-494986905);
                        ColorScheme colorScheme = (ColorScheme) composer.consume(f0_2.a);
                        colorMain = c0_2.getF(colorScheme);
                    }
                    composer.endReplaceGroup();
                    K0_2.a(painter, "", modifier, colorMain, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.$enabled) {
                    K0_2.a(Painters.painterResource(R.drawable.ic_lock, 0, composer), "", i0_2.m(androidx.compose.ui.k_2.a, 20),
                            c0_2.getA((ColorScheme) composer.consume(f0_2.a)), composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
