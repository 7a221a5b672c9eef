/*
 * A composable function object whose classId picks one of six cabinet-feature screens to render
 * for the captured component. invoke treats its first argument as the Composer. Each branch passes
 * $$changed with its lowest bit set, run through b_2.p, as the callee's flags. The second argument
 * is unboxed but otherwise unused.
 */
package app.cabinet2;

import androidx.compose.runtime.Composer;

import app.cabinet.ui.CabinetFeaturesSectionFour;
import app.cabinet.ui.CabinetFeaturesSectionOne;
import app.cabinet.ui.CabinetFeaturesSectionThree;
import app.cabinet.ui.CabinetFeaturesSectionTwo;

import app.ui.screens.EmptyStateScreens;

import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent;

import kotlin.jvm.functions.Function2;

import O.b_2;

public final class CabinetFeaturesComposable implements Function2 {
    public final int $$changed;
    public final CabinetFeaturesComponent $component;
    // Selects which cabinet section this instance renders.
    public final int classId;

    public CabinetFeaturesComposable(CabinetFeaturesComponent component, int i, int i1) {
        this.classId = i1;
        this.$component = component;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Ids 1–4 map to sections One to Four in order, and 0 maps to the top-level
        // renderCabinetFeatures.
        switch (this.classId) {
            case 0:
                CabinetFeaturesComponent cabinetFeaturesComponent = this.$component;
                // Every case returns the same unit value after rendering, so callers cannot tell
                // from the result which screen was shown.
                CabinetUiKt.renderCabinetFeatures(cabinetFeaturesComponent, (Composer) obj, b_2.p(this.$$changed | 1));
                return hd.y_2.a;
            case 1:
                CabinetFeaturesComponent cabinetFeaturesComponent2 = this.$component;
                CabinetFeaturesSectionOne.render(cabinetFeaturesComponent2, (Composer) obj, b_2.p(this.$$changed | 1));
                return hd.y_2.a;
            case 2:
                CabinetFeaturesComponent cabinetFeaturesComponent3 = this.$component;
                CabinetFeaturesSectionTwo.render(cabinetFeaturesComponent3, (Composer) obj, b_2.p(this.$$changed | 1));
                return hd.y_2.a;
            case 3:
                CabinetFeaturesComponent cabinetFeaturesComponent4 = this.$component;
                CabinetFeaturesSectionThree.render(cabinetFeaturesComponent4, (Composer) obj, b_2.p(this.$$changed | 1));
                return hd.y_2.a;
            case 4:
                CabinetFeaturesComponent cabinetFeaturesComponent5 = this.$component;
                CabinetFeaturesSectionFour.render(cabinetFeaturesComponent5, (Composer) obj, b_2.p(this.$$changed | 1));
                return hd.y_2.a;
            // Any id outside 0–4, negative values included, falls back to the empty-state content
            // rather than throwing.
            default:
                CabinetFeaturesComponent cabinetFeaturesComponent6 = this.$component;
                EmptyStateScreens.CabinetFeaturesContent(cabinetFeaturesComponent6, (Composer) obj, b_2.p(this.$$changed | 1));
                return hd.y_2.a;
        }
    }
}
