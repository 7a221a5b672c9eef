/*
 * Draws the edit icon as a composable lambda: it takes a Composer and an int of changed flags, and
 * either skips the group or emits the icon, tinted from the current color scheme.
 */
package app.ui.productdetails;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import resources.Painters;

import kotlin.jvm.functions.Function2;
import pro.arora.mobile.multiplatform.R;

public final class IconComposableLambda implements Function2 {
    public static final IconComposableLambda INSTANCE = new IconComposableLambda();

    public IconComposableLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports it can skip, nothing
        // is redrawn; any other value, such as 0 or 1, draws the icon.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon gets an empty content description string, and its tint is read from the
            // ColorScheme that the composer consumes.
            K0_2.a(Painters.painterResource(R.drawable.ic_edit, 0, composer), "", null, c0_2.getF((ColorScheme) composer.consume(f0_2.a)), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
