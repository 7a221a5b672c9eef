/*
 * Renders one of two points sections each time the Composer calls it back. invoke casts the first
 * argument to the Composer and ignores the second. It then draws UserPointsSection.Content when
 * variant is 0 and UserPointsAltSection.Content for any other value, in both cases with the
 * captured modifier and component.
 */
package app.cabinet.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PointsComposable implements Function2 {

    public final int variant;
    public final Modifier $modifier;
    public final UserPointsComponent $component;
    public final int $$changed;

    public PointsComposable(Modifier modifier, UserPointsComponent userPointsComponent, int i, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$component = userPointsComponent;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // The captured flags, with bit 0 set, go through O.b_2.p, and its result becomes
                // the flags argument of the section call.
                int $composableChanged = O.b_2.p(this.$$changed | 1);
                UserPointsSection.Content(this.$modifier, this.$component, composer, $composableChanged);
                return Unit.INSTANCE;
            }
            default: {
                int $composableChanged = O.b_2.p(this.$$changed | 1);
                UserPointsAltSection.Content(this.$modifier, this.$component, composer, $composableChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
