/*
 * Draws the title bar of the points details screen. invoke reads the localized title from the
 * captured content state and gives TitleBar a back-press callback bound to the captured details
 * component. The callback is remembered in the composition, so recomposition reuses it instead of
 * allocating a new one. When the low two flag bits are 2 and the Composer is skipping, it only
 * skips to the group end and draws nothing new.
 */
package app.cabinet.ui2;

import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;

import app.cart2.TitleBarKt;

import app.menu2.ComponentActionHandler;

import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent;
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponent;
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PointsDetailsComposable implements Function2 {

    public final PointsDetailsContent $state;
    public final DefaultPointsDetailsComponent $detailsOwner;

    public PointsDetailsComposable(PointsDetailsContent pointsDetailsContent, DefaultPointsDetailsComponent defaultPointsDetailsComponent) {
        this.$state = pointsDetailsContent;
        this.$detailsOwner = defaultPointsDetailsComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            title = this.$state.localization.title;
            // The replace group gives the remembered callback its own slot group, closed by the
            // matching endReplaceGroup below.
            $composer.startReplaceGroup(5004770);
            DefaultPointsDetailsComponent defaultPointsDetailsComponent = this.$detailsOwner;
            boolean invalid = $composer.changedInstance(defaultPointsDetailsComponent);
            Object it$iv = $composer.rememberedValue();
            // A new ComponentActionHandler for onBackPress is built and stored only when the
            // component instance differs from the previous composition, or when the slot still
            // holds O.j_2.a.
            if (invalid || it$iv == O.j_2.a) {
                Object functionReference = new ComponentActionHandler(0, defaultPointsDetailsComponent, PointsDetailsComponent.class, "onBackPress", "onBackPress()V", 0, 29);
                $composer.updateRememberedValue(functionReference);
                it$iv = functionReference;
            }
            $composer.endReplaceGroup();
            // The remembered object is cast back to a function so it can be passed as TitleBar's
            // Function0 argument.
            KFunction onFinished = (KFunction) it$iv;
            TitleBarKt.TitleBar(null, title, (Function0) onFinished, false, ((c0_2) $composer.consume(f0_2.a)).n, $composer, 3072, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
