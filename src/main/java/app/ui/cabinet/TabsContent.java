package app.ui.cabinet;

import app.menu.ui.SelectionAction;

import styles.Alignment2;

import composition.ComposerDefaults;

import composables.ComposableLambdaFactory;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.N3_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;
import androidx.compose.ui.text.TextStyle;

import app.delivery4.DeliveryUtilsKt;

import app.menu4.CategoryFilterData;
import app.menu4.MenuCategory;

import app.referral.ActionRunner;

import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent;
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent;

import cabinet.tabs.Tab;
import cabinet.tabs.TabsState;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.collections.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body shared by two lists: variant 0 draws cabinet tabs from a TabsState, any other
 * value draws menu category filters from CategoryFilterData.
 */
public final class TabsContent implements Function2 {
    public final int variant;
    public final Object state;
    public final int selectedIndex;
    public final Object target;

    /**
     * Argument order differs from field order; callers pass the selected index first and the
     * variant last.
     */
    public TabsContent(int selectedIndex, Object state, Object target, int variant) {
        this.variant = variant;
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
                    Iterator it = ((TabsState) this.state).tabs.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // index overflowed
                        if (i < 0) {
                            o_2.m0();
                            throw null;
                        }
                        Tab tab = (Tab) next;
                        int selectedIndex = this.selectedIndex;
                        boolean selected = selectedIndex == i;
                        composer.L(-1633490746);
                        CabinetTabsComponent component = (CabinetTabsComponent) this.target;
                        // Both checks are evaluated with a non-short-circuit OR so the composer
                        // records each argument every pass.
                        boolean changed = composer.l(component) | composer.l(tab);
                        Object onClick = composer.g();
                        // The click action is rebuilt only when the component or tab changed or
                        // nothing was remembered yet; otherwise the cached instance is reused.
                        if (changed || onClick == ComposerDefaults.EMPTY) {
                            onClick = new ActionRunner(4, component, tab);
                            composer.E(onClick);
                        }
                        Function0 function = (Function0) onClick;
                        composer.D();
                        // The captured selectedIndex and position decide how the label renders, so
                        // the label lambda must be recreated with the current values.
                        b3_2.b(selected, function, null, false, ComposableLambdaFactory.rememberLambda(1524343430, new TabLabel(tab, selectedIndex, i), composer), null, 0L, 0L, null, composer, 24576);
                        i = nextIndex;
                    }
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.t()) {
                    Iterator it = ((CategoryFilterData) this.state).categories.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // index overflowed
                        if (i < 0) {
                            o_2.m0();
                            throw null;
                        }
                        MenuCategory menuCategory = (MenuCategory) next;
                        // An out-of-range selected index just leaves every category unselected.
                        boolean z = i == this.selectedIndex;
                        String name = menuCategory.name;
                        TextStyle style = ((Typography) composer2.x(N3_2.a)).j;
                        Alignment2 weight = z ? Alignment2.EMPHASIZED : Alignment2.REGULAR;
                        Modifier modifier = b_2.x(k_2.a, 8, 0.0f, 8, 8, 2);
                        composer2.L(-1633490746);
                        SinglePageMenuComponent component = (SinglePageMenuComponent) this.target;
                        // Keyed on the position rather than the category, so the remembered action
                        // follows the slot index.
                        boolean changed = composer2.l(component) | composer2.i(i);
                        Object onClick = composer2.g();
                        if (changed || onClick == ComposerDefaults.EMPTY) {
                            // The action captures the position, so selecting a category reports
                            // its index in the list, not the category object.
                            onClick = new SelectionAction(i, 0, component);
                            composer2.E(onClick);
                        }
                        Function0 function = (Function0) onClick;
                        composer2.D();
                        Modifier clickableModifier = androidx.compose.foundation.a_2.f(7, modifier, null, function, false);
                        long color;
                        // The selected category uses the scheme's first color field; others use
                        // the normal content color.
                        if (z) {
                            composer2.L(-1799721101);
                            color = ((ColorScheme) composer2.x(f0_2.a)).a;
                        } else {
                            composer2.L(-1799719851);
                            color = DeliveryUtilsKt.contentColor((ColorScheme) composer2.x(f0_2.a), composer2);
                        }
                        // One D() closes whichever branch group was opened above, keeping groups
                        // balanced.
                        composer2.D();
                        w3_2.b(name, clickableModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65496);
                        i = nextIndex;
                    }
                } else {
                    composer2.w();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
