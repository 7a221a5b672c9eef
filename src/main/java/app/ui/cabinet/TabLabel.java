/*
 * Draws the text label for one cabinet tab, choosing colour and font weight by whether the tab's
 * index matches the selected index. TabsContent creates one per tab and wraps it with
 * ComposableLambdaFactory.rememberLambda, so each label reads the theme's colour scheme and
 * typography from the composer when it runs.
 */
package app.ui.cabinet;

import styles.Alignment2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.N3_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.k_2;

import app.delivery4.DeliveryUtilsKt;

import cabinet.tabs.Tab;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TabLabel implements Function2 {
    public final Tab tab;
    /**
     * Compared with index to pick the look; for example, selectedIndex 2 with index 2 gives the
     * emphasized, content-coloured title.
     */
    public final int selectedIndex;
    public final int index;

    public TabLabel(Tab tab, int selectedIndex, int index) {
        this.tab = tab;
        this.selectedIndex = selectedIndex;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            String title = this.tab.getTitle();
            boolean selected = this.selectedIndex == this.index;
            long color;
            if (selected) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between selected and unselected replaces the group's contents instead of reusing
                // the other branch's slots.
                composer.startReplaceGroup(310194287);
                color = DeliveryUtilsKt.contentColor((ColorScheme) composer.consume(f0_2.a), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(310196753);
                color = DeliveryUtilsKt.mutedContentColor((ColorScheme) composer.consume(f0_2.a), composer);
                composer.endReplaceGroup();
            }
            // The title uses the typography's j style, and the weight argument is EMPHASIZED only
            // for the selected tab.
            w3_2.b(title, b_2.r(k_2.a, 0.0f, 6, 1), color, 0L, null, selected ? Alignment2.EMPHASIZED : Alignment2.REGULAR, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(N3_2.a)).j, composer, 48, 0, 65496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
