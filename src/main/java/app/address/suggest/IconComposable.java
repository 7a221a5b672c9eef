/*
 * Draws a single icon from R.drawable.ic_delete, tinted with the theme's primary color, as a
 * stateless composable reached through the shared INSTANCE.
 */
package app.address.suggest;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;

import appresources.KoinApp;

import theme.ThemeColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {

    public final static IconComposable INSTANCE = new IconComposable();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping; flags of 6 give 6 & 3 = 2, while 7 gives 3 and always draws.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is k_2.a passed through b_2.t with 12 and then i0_2.m with 24, in that
            // order.
            Modifier modifier = i0_2.m(
                    b_2.t(
                            k_2.a,
                            12
                    ),
                    24
            );

            int iconRes = R.drawable.ic_delete;
            String typeHandle = "";
            int changed = 432;

            K0_2.a(
                    KoinApp.painterResource(iconRes, 0, composer),
                    typeHandle,
                    modifier,
                    ThemeColors.getPrimaryColor(
                            (c0_2) composer.consume(f0_2.a), composer
                    ),
                    composer,
                    changed,
                    0
            );
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
