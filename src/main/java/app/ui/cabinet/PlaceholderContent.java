/*
 * Renders a single IconRow when the composer needs fresh output, and otherwise lets the composer
 * skip the group; one shared instance serves every caller.
 */
package app.ui.cabinet;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.k_2;

import app.ui2.IconRow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip only when the low two bits of the flags equal 2 and the composer is skipping; any
        // other combination draws the row again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            IconRow.render(6, 0, composer, b_2.x(i0_2.g(k_2.a, 2), 16, 0.0f, 0.0f, 0.0f, 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
