/*
 * Shows the cabinet screen for a CabinetTabsComponent. component.state() is observed, and for
 * TabsLoaded a column is emitted that holds the i3_2.a call, fed with the selected index and the
 * two tab lambdas, followed by the screen of the selected tab. TabsLoading emits nothing, and any
 * other state throws UnmatchedStateException. The screen branch asks component for the matching
 * child component on each composition. The restart-group skip check and the restart callback
 * follow the same pattern as LastOrder.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.cabinet

import addresses.AddressesScreen
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import bonuses.BonusesScreen
import cabinettabs.AddressesTab
import cabinettabs.BonusesTab
import cabinettabs.OrdersTab
import cabinettabs.ProfileTab
import cabinettabs.TabsLoaded
import cabinettabs.TabsLoading
import cabinet.tabs.TabsState
import callbacks.RestartCallback
import composables.LambdaHolders
import app.arrays.ComposeNodeHelper
import errors.UnmatchedStateException
import modifiers.ComposedModifiers
import ui.layout.node.ComposeNodeSetters
import orders.OrdersScreen
import profile.ProfileScreen
import support.ComposeSupport

fun CabinetTabs(component: CabinetTabsComponent, composer: Composer, changed: Int) {
    val active = composer.startRestartGroup(354654860)
    if (((if ((changed and 6) == 0) (if (active.changedInstance(component)) 4 else 2) or changed else changed) and 3) == 2 && active.skipping) {
        active.skipToGroupEnd()
    } else {
        // The observed value is cast to TabsState; any other type throws ClassCastException.
        val value = androidx.media3.common.audio.c.C(component.state(), active, 0).value as TabsState
        if (value is TabsLoaded) {
            val tabs = value.tabs
            val selected = value.selected
            // indexOf returns -1 when selected is not in tabs, so it is raised to 0 because
            // TabContentLambda kind 0 indexes the tab positions with it.
            val index = tabs.indexOf(selected).coerceAtLeast(0)
            val modifier = i0_2.e(k_2.a, 1.0f)
            val measurePolicy = v_2.a(l.c, androidx.compose.ui.b_2.m, active, 0)
            val keyHash = active.compoundKeyHash
            val localMap = active.currentCompositionLocalScope()
            val materialized = ComposedModifiers.materialize(active, modifier)
            val factory = ComposeNodeSetters.nodeFactory
            // emit the column layout node
            active.startReusableNode()
            if (active.inserting) {
                active.createNode(factory)
            } else {
                active.useNode()
            }
            ComposeNodeHelper.update(active, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.update(active, localMap, ComposeNodeSetters.setCompositionLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            if (active.inserting || active.rememberedValue() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, active, keyHash, setKeyHash)
            }
            ComposeNodeHelper.update(active, materialized, ComposeNodeSetters.setModifier)
            val colorSchemeLocal = f0_2.a
            // Both colour arguments read the same field n. The two lambdas are remembered under
            // fixed keys: TabContentLambda of kind 0 with index, and TabItemsLambda with index,
            // the loaded value and component.
            i3_2.a(
                index, null, (active.consume(colorSchemeLocal) as c0_2).n, (active.consume(colorSchemeLocal) as c0_2).n, 0,
                LambdaHolders.remember(-1523833510, TabContentLambda(index, 0), active), CabinetTabsSingletons.divider,
                LambdaHolders.remember(1371920218, TabItemsLambda(index, value, component, 0), active), active, 14376960
            )
            // Each tab type has its own replace group key, so a new selection swaps the screen's
            // slots instead of reusing the previous screen's state.
            if (selected is ProfileTab) {
                active.startReplaceGroup(1229587213)
                ProfileScreen.show(component.profileComponent(), active, 0)
                active.endReplaceGroup()
            } else if (selected is OrdersTab) {
                active.startReplaceGroup(1229590823)
                OrdersScreen.show(component.ordersComponent(), active, 0)
                active.endReplaceGroup()
            } else if (selected is BonusesTab) {
                active.startReplaceGroup(1229594349)
                BonusesScreen.show(component.bonusesComponent(), active, 0)
                active.endReplaceGroup()
            } else if (selected is AddressesTab) {
                active.startReplaceGroup(1229598163)
                AddressesScreen.show(component.addressesComponent(), active, 0)
                active.endReplaceGroup()
            } else {
                // A null selection leaves an empty replace group and shows no screen; a selection
                // of an unknown type throws the noBranchMatched error.
                if (selected != null) {
                    throw ComposeSupport.noBranchMatched(1229584820, active, false)
                }
                active.startReplaceGroup(-537079002)
                active.endReplaceGroup()
            }
            // Closes the column; this runs only on the TabsLoaded path, which holds the only
            // startReusableNode.
            active.endNode()
        } else if (value != TabsLoading.INSTANCE) {
            throw UnmatchedStateException()
        }
    }
    // When a scope is returned, it is given a RestartCallback holding changed, 7 and component.
    val scope = active.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartCallback(changed, 7, component))
    }
}
