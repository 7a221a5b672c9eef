/*
 * Fills a row of selectable items from a list in one of two forms chosen by variant. Form 0 turns
 * each Tab of a TabsState into a tab item with a TabLabel and a click action for a
 * CabinetTabsComponent. Any other value turns each MenuCategory of a CategoryFilterData into
 * clickable text whose action goes to a SinglePageMenuComponent. Both forms walk the list with a
 * running index, mark the item whose index equals selectedIndex, and cache the click handler in
 * the composer so it is rebuilt only when its inputs change.
 */
package app.ui.cabinet;

import app.menu.ui.SelectionAction;

import styles.Alignment2;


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

public final class TabsContent implements Function2 {
    /**
     * 0 selects the tab form, and every other value falls through to the category form; the form
     * decides how state and target are cast.
     */
    public final int variant;
    public final Object state;
    public final int selectedIndex;
    public final Object target;

    /**
     * Parameter order differs from field order: selectedIndex comes first and variant last.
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
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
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
                        composer.startReplaceGroup(-1633490746);
                        CabinetTabsComponent component = (CabinetTabsComponent) this.target;
                        // The non-short-circuit | makes both changedInstance checks run on every
                        // pass, so the composer sees the same sequence of checks each time.
                        boolean changed = composer.changedInstance(component) | composer.changedInstance(tab);
                        Object onClick = composer.rememberedValue();
                        // The action is rebuilt when the component or the tab changed, or when
                        // nothing has been remembered yet, as on first composition.
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActionRunner(4, component, tab);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 function = (Function0) onClick;
                        composer.endReplaceGroup();
                        // The label receives selectedIndex and i rather than the computed flag;
                        // with three tabs and selectedIndex 1, only the second tab is passed
                        // selected true, and its TabLabel draws the emphasized title.
                        b3_2.b(selected, function, null, false, ComposableLambdaFactory.rememberLambda(1524343430, new TabLabel(tab, selectedIndex, i), composer), null, 0L, 0L, null, composer, 24576);
                        i = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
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
                        boolean z = i == this.selectedIndex;
                        String name = menuCategory.name;
                        TextStyle style = ((Typography) composer2.consume(N3_2.a)).j;
                        Alignment2 weight = z ? Alignment2.EMPHASIZED : Alignment2.REGULAR;
                        Modifier modifier = b_2.x(k_2.a, 8, 0.0f, 8, 8, 2);
                        composer2.startReplaceGroup(-1633490746);
                        SinglePageMenuComponent component = (SinglePageMenuComponent) this.target;
                        // Unlike the tab form, the cached action is keyed on the index, not the
                        // item, so a different category at the same position keeps the existing
                        // SelectionAction while the component is unchanged.
                        boolean changed = composer2.changedInstance(component) | composer2.changed(i);
                        Object onClick = composer2.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new SelectionAction(i, 0, component);
                            composer2.updateRememberedValue(onClick);
                        }
                        Function0 function = (Function0) onClick;
                        composer2.endReplaceGroup();
                        // The padded modifier and the cached action go through a_2.f, and the
                        // resulting modifier is the one the text below receives.
                        Modifier clickableModifier = androidx.compose.foundation.a_2.f(7, modifier, null, function, false);
                        long color;
                        if (z) {
                            // The two branches open groups with different keys, and the single
                            // endReplaceGroup after the if closes whichever one was started.
                            composer2.startReplaceGroup(-1799721101);
                            // A selected category takes the colour scheme's a field directly; the
                            // others use contentColor, which TabLabel uses for the selected tab
                            // instead.
                            color = ((ColorScheme) composer2.consume(f0_2.a)).a;
                        } else {
                            composer2.startReplaceGroup(-1799719851);
                            color = DeliveryUtilsKt.contentColor((ColorScheme) composer2.consume(f0_2.a), composer2);
                        }
                        composer2.endReplaceGroup();
                        w3_2.b(name, clickableModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65496);
                        // The index advances only after the item is emitted, so i always matches
                        // the position of the current category.
                        i = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
