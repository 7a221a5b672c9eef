/*
 * Composes the single-page menu with direct composer calls. renderSinglePageMenuBody reads the
 * component's state and, only for MenuStateLoaded, emits a column that holds a row of up to two
 * action icons, followed by the section from renderSection. renderSection passes its two
 * ComposableLambda arguments, with the scroll state and index, into a SectionContentLambda given
 * to S2_2.a. Both functions open a restart group, fold per-argument change checks into a dirty
 * mask, skip when every tracked argument is unchanged, and register a restart object carrying
 * their original arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.menu.ui

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.S2_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import app.arrays.ComposeNodeHelper
import lists.ListStates
import menuactions.MenuActionLambda
import menusections.CategoriesLambda
import menusections.IndexedContentLambda
import menustate.MenuStateEmpty
import menustate.MenuStateLoaded
import menustate.MenuStateLoading
import menustate.SinglePageMenuState
import modifiers.ComposedModifiers
import resources.Painters
import theme.iconColor
import ui.layout.node.ComposeNodeSetters
import pro.arora.mobile.multiplatform.R

object SinglePageMenuContent {

    /**
     * Surface holding the category row and the items list.
     */
    @JvmStatic
    fun renderSection(
        modifier: Modifier?,
        sectionState: ScrollState,
        currentCategoryIndex: Int,
        categoryContent: ComposableLambda,
        itemContent: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val restartGroup = composer.startRestartGroup(460740215)
        // ORing 6 fills the modifier's field (bits 1-2), so the skip test never depends on
        // comparing the modifier. Each later field uses the caller's bits when any are present,
        // and otherwise asks the restart group: the lower value means unchanged and the higher one
        // means changed.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (restartGroup.changed(sectionState)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (restartGroup.changed(currentCategoryIndex)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (restartGroup.changedInstance(categoryContent)) 2048 else 1024
        }
        // Mask 0x2493 picks the force bit plus the low bit of each argument's field, and 9362
        // requires the force bit clear and every field unchanged. Example: changed = 0 with no
        // argument changed gives 6+16+128+1024+8192 = 9366, and 9366 and 0x2493 = 9362, so the
        // body is skipped while skipping is true. A changed sectionState adds 32 instead of 16, so
        // composition runs. The itemContent check feeds only this test and is not kept in dirty.
        val resultModifier: Modifier?
        if (((if ((changed and 0x6000) == 0) dirty or (if (restartGroup.changedInstance(itemContent)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
            restartGroup.skipping
        ) {
            restartGroup.skipToGroupEnd()
            // On skip, the caller's modifier is kept so that the restart object receives it back
            // unchanged.
            resultModifier = modifier
        } else {
            // On the composing path resultModifier becomes k_2.a, and that is what the restart
            // object receives.
            resultModifier = androidx.compose.ui.k_2.a
            val padded = androidx.compose.foundation.layout.b_2.x(resultModifier, 16f, 0.0f, 0.0f, 2f, 6)
            val colorSchemeLocal = f0_2.a
            S2_2.a(
                padded, null, (restartGroup.consume(colorSchemeLocal) as c0_2).n, (restartGroup.consume(colorSchemeLocal) as c0_2).n,
                0.0f, 0.0f, null,
                W.e_2.d(
                    1817283964,
                    SectionContentLambda(sectionState, categoryContent, itemContent, currentCategoryIndex),
                    restartGroup
                ),
                restartGroup, 12582912, 114
            )
        }
        // When a scope comes back, it gets a RenderSectionRestart with the original changed flags
        // rather than dirty, so a re-run repeats the same change checks.
        val scope = restartGroup.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RenderSectionRestart(resultModifier, sectionState, currentCategoryIndex, categoryContent, itemContent, changed))
        }
    }

    @JvmStatic
    fun renderSinglePageMenuBody(
        component: SinglePageMenuComponent,
        selectedIndex: Int,
        onOpenSearchSheet: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val restartGroup = composer.startRestartGroup(1936952211)
        // The component's field (bits 1-2) gets 4 when changedInstance reports a new instance and
        // 2 otherwise.
        var dirty = if ((changed and 6) == 0) {
            (if (restartGroup.changedInstance(component)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (restartGroup.changed(selectedIndex)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (restartGroup.changedInstance(onOpenSearchSheet)) 256 else 128
        }
        // Mask 0x93 covers the force bit and each argument's low bit. All three arguments
        // unchanged gives 2+16+128 = 146, so the body is skipped.
        if ((dirty and 0x93) == 146 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            // The state value must be a SinglePageMenuState, and only MenuStateLoaded emits any
            // layout.
            val menuState = androidx.media3.common.audio.c.C(component.state(), restartGroup, 0).value as SinglePageMenuState
            if (menuState is MenuStateLoaded) {
                val modifierCompanion = androidx.compose.ui.k_2.a
                val colorSchemeLocal = f0_2.a
                val columnModifier = androidx.compose.foundation.layout.b_2.x(
                    modifierCompanion.background(
                        Color((restartGroup.consume(colorSchemeLocal) as c0_2).n.toULong()), RectangleShape
                    ), 0.0f, 8f, 0.0f, 0.0f, 13
                )

                // Column
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.l.c,
                    androidx.compose.ui.b_2.m, restartGroup, 0
                )
                val columnKeyHash = restartGroup.compoundKeyHash
                val columnLocals = restartGroup.currentCompositionLocalMap
                // Each node follows the same order: capture the key hash and locals, materialize
                // the modifier, start the node, create it on insert or reuse the existing one,
                // then apply the policy, locals, key hash and modifier. The matching endNode comes
                // only after all of its children.
                val columnMaterialized = ComposedModifiers.materialize(restartGroup, columnModifier)
                val constructor = ComposeNodeSetters.nodeFactory
                restartGroup.startReusableNode()
                if (restartGroup.inserting) {
                    restartGroup.createNode(constructor)
                } else {
                    restartGroup.useNode()
                }
                val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                ComposeNodeHelper.update(restartGroup, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodeSetters.setCompositionLocalMap
                ComposeNodeHelper.update(restartGroup, columnLocals, setLocalMap)
                val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // The key hash setter runs only on insert, or when the remembered hash differs
                // from the current one.
                if (restartGroup.inserting || restartGroup.rememberedValue() != columnKeyHash) {
                    a_2.A(columnKeyHash, restartGroup, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeNodeSetters.setModifier
                ComposeNodeHelper.update(restartGroup, columnMaterialized, setModifier)

                // Row with the action icons
                val centerVertically = androidx.compose.ui.b_2.k
                val rowPolicy = d0_2.a(androidx.compose.foundation.layout.l.a, centerVertically, restartGroup, 48)
                val rowKeyHash = restartGroup.compoundKeyHash
                val rowLocals = restartGroup.currentCompositionLocalMap
                val rowMaterialized = ComposedModifiers.materialize(restartGroup, modifierCompanion)
                restartGroup.startReusableNode()
                if (restartGroup.inserting) {
                    restartGroup.createNode(constructor)
                } else {
                    restartGroup.useNode()
                }
                ComposeNodeHelper.update(restartGroup, rowPolicy, setMeasurePolicy)
                ComposeNodeHelper.update(restartGroup, rowLocals, setLocalMap)
                if (restartGroup.inserting || restartGroup.rememberedValue() != rowKeyHash) {
                    a_2.A(rowKeyHash, restartGroup, rowKeyHash, setCompositeKeyHash)
                }
                ComposeNodeHelper.update(restartGroup, rowMaterialized, setModifier)
                // Each optional icon sits in its own replace group, so showing or hiding the first
                // icon does not shift the slots of the second icon or of the section.
                restartGroup.startReplaceGroup(-1815786400)
                val loaded = menuState
                val showFirstAction = loaded.showFirstAction
                val empty = Composer.Empty
                val topStart = androidx.compose.ui.b_2.a
                if (showFirstAction) {
                    val boxModifier = i0_2.m(
                        androidx.compose.foundation.layout.b_2.x(modifierCompanion, 16f, 0.0f, 0.0f, 4f, 6), 24f
                    )
                    val boxPolicy = androidx.compose.foundation.layout.p_2.d(topStart, false)
                    val boxKeyHash = restartGroup.compoundKeyHash
                    val boxLocals = restartGroup.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materialize(restartGroup, boxModifier)
                    restartGroup.startReusableNode()
                    if (restartGroup.inserting) {
                        restartGroup.createNode(constructor)
                    } else {
                        restartGroup.useNode()
                    }
                    ComposeNodeHelper.update(restartGroup, boxPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(restartGroup, boxLocals, setLocalMap)
                    if (restartGroup.inserting || restartGroup.rememberedValue() != boxKeyHash) {
                        a_2.A(boxKeyHash, restartGroup, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeHelper.update(restartGroup, boxMaterialized, setModifier)
                    val fillModifier = i0_2.c(modifierCompanion, 1.0f)
                    restartGroup.startReplaceGroup(5004770)
                    // 0x380 is the onOpenSearchSheet field, and 256 there means changedInstance
                    // reported a new callback. Only then, or on an empty slot, is
                    // MenuActionLambda(12, ...) rebuilt; dirty holding 128 in that field reuses
                    // the remembered wrapper.
                    val callbackChanged = (dirty and 0x380) == 256
                    var remembered = restartGroup.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = MenuActionLambda(12, onOpenSearchSheet)
                        restartGroup.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    restartGroup.endReplaceGroup()
                    val clickable = fillModifier.clickable(onClick = onClick)
                    // The icon receives the ic_menu_filter painter, the clickable modifier and the
                    // color from iconColor() on the scheme.
                    K0_2.a(
                        Painters.painterResource(R.drawable.ic_menu_filter, 0, restartGroup), "", clickable,
                        (restartGroup.consume(colorSchemeLocal) as c0_2).iconColor().value.toLong(), restartGroup, 48, 0
                    )
                    // Closes the box opened above; this runs only when that box was opened.
                    restartGroup.endNode()
                }
                restartGroup.endReplaceGroup()
                restartGroup.startReplaceGroup(-1815761209)
                if (loaded.showSecondAction) {
                    val boxModifier = i0_2.m(
                        androidx.compose.foundation.layout.b_2.x(modifierCompanion, 12f, 0.0f, 0.0f, 4f, 6), 24f
                    )
                    val boxPolicy = androidx.compose.foundation.layout.p_2.d(topStart, false)
                    val boxKeyHash = restartGroup.compoundKeyHash
                    val boxLocals = restartGroup.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materialize(restartGroup, boxModifier)
                    restartGroup.startReusableNode()
                    if (restartGroup.inserting) {
                        restartGroup.createNode(constructor)
                    } else {
                        restartGroup.useNode()
                    }
                    ComposeNodeHelper.update(restartGroup, boxPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(restartGroup, boxLocals, setLocalMap)
                    if (restartGroup.inserting || restartGroup.rememberedValue() != boxKeyHash) {
                        a_2.A(boxKeyHash, restartGroup, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeHelper.update(restartGroup, boxMaterialized, setModifier)
                    val clippedModifier = i0_2.c(modifierCompanion, 1.0f).clip(CircleShape)
                    restartGroup.startReplaceGroup(5004770)
                    val callbackChanged = (dirty and 0x380) == 256
                    var remembered = restartGroup.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        // Same remember pattern as the first icon, with the callback wrapped as
                        // mode 13 instead of 12.
                        remembered = MenuActionLambda(13, onOpenSearchSheet)
                        restartGroup.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    restartGroup.endReplaceGroup()
                    val clickable = clippedModifier.clickable(onClick = onClick)
                    K0_2.a(
                        Painters.painterResource(R.drawable.ic_search, 0, restartGroup), "", clickable,
                        (restartGroup.consume(colorSchemeLocal) as c0_2).iconColor().value.toLong(), restartGroup, 48, 0
                    )
                    restartGroup.endNode()
                }
                restartGroup.endReplaceGroup()
                // (dirty shl 3) and 0x380 moves selectedIndex's bits 4-6 into renderSection's
                // index field at bits 7-9; for example, 16 becomes 128, so renderSection skips its
                // own check. 0x6c00 sets bits 10-11 and 13-14, which marks both ComposableLambda
                // fields as unchanged. The sectionState field stays 0, so renderSection compares
                // it itself.
                renderSection(
                    null, ListStates.rememberListState(0, 1, restartGroup), selectedIndex,
                    W.e_2.d(-422442734, CategoriesLambda(selectedIndex, loaded, component, 1), restartGroup),
                    W.e_2.d(1090587541, IndexedContentLambda(selectedIndex, 1), restartGroup),
                    restartGroup, ((dirty shl 3) and 0x380) or 0x6c00
                )
                // Ends the row and then the column, in the reverse order of their starts.
                restartGroup.endNode()
                restartGroup.endNode()
            } else if (menuState !is MenuStateLoading && menuState != MenuStateEmpty) {
                // MenuStateLoading and MenuStateEmpty compose nothing, and any other state type
                // throws.
                throw NoWhenBranchMatchedException()
            }
        }
        // Registers SinglePageMenuBodyRestart with the original arguments and changed flags.
        val scope = restartGroup.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SinglePageMenuBodyRestart(component, selectedIndex, onOpenSearchSheet, changed))
        }
    }
}
