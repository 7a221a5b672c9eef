/*
 * Body of a lazy-grid item lambda that emits one column node titled with the category name, plus
 * the category description when it is non-null. Both texts use the theme's primary color, with the
 * title style and weight for the name and the caption weight for the description. The outer
 * modifier is built from 16f for single-product rows and 0f otherwise, plus 20f. The name text's
 * onGloballyPositioned callback is a kind-1 PageOffsetFunction1. Whenever this text sits at or
 * above half of heightState, it stores offset in selectedState and reloads the component. The
 * composer must see the node start, the property updates, the balanced replace groups and endNode
 * in this order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.menu.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.LayoutCoordinates
import app.menu4.CategoryFilterData
import app.menu4.MenuCategory
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import theme.ThemeColors
import font.Weights
import modifiers.ComposedModifiers
import ui.layout.node.ComposeNodeSetters
import androidx.compose.material3.g
import androidx.compose.material3.k
import androidx.compose.ui.layout.onGloballyPositioned
import app.arrays.ComposeNodeHelper
import kotlin.jvm.functions.Function3

/**
 * offset is the value written into selectedState when this item becomes the visible one, and
 * heightState supplies the threshold the callback compares against.
 */
class PageItem(
    val data: CategoryFilterData,
    val category: MenuCategory,
    val offset: Int,
    val selectedState: MutableIntState,
    val component: SinglePageMenuComponent,
    val heightState: MutableIntState
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        composer: Composer,
        value: Int
    ) {
        // The body is skipped only if the masked bits equal 0x10 with bit 0x1 clear and the
        // composer reports skipping, e.g. 16 may skip while 0 or 17 always runs the body.
        if ((value and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = k_2.a
            // The unmodified base modifier is kept separately because both texts build on it
            // rather than on this derived one.
            val paddedModifier = androidx.compose.foundation.layout.b_2.u(
                modifier,
                if (data.productsPerRow == 1) 16f else 0f,
                20f
            )
            val columnMeasurePolicy = androidx.compose.foundation.layout.v_2.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )
            val prevKey = composer.compoundKeyHash
            val currentLocals = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifiers.materialize(composer, paddedModifier)
            val factory = ComposeNodeSetters.nodeFactory
            // With no applier the node cannot be emitted, so composition stops with an exception.
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The node is created on the first composition and reused on later ones.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, columnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.update(composer, currentLocals, ComposeNodeSetters.setCompositionLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only when inserting or when the stored slot value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != prevKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(prevKey, composer, prevKey, setKeyHash)
            }
            ComposeNodeHelper.update(composer, materializedModifier, ComposeNodeSetters.setModifier)
            val colorLocal = f0_2.a
            val color = ThemeColors.getPrimaryColor(composer.consume(colorLocal) as c0_2, composer).value.toLong()
            val typographyLocal = N3_2.a
            val style = (composer.consume(typographyLocal) as L3_2).g
            val weight = Weights.title
            // This group has to end before the title text is emitted so the slot table stays
            // aligned.
            composer.startReplaceGroup(-1224400529)
            // the position callback is kept as long as offset, selection and component stay the same
            val changed = composer.changed(offset) or composer.changed(selectedState) or composer.changedInstance(component)
            var key: Any? = composer.rememberedValue()
            if (changed || key === Composer.Empty) {
                // Kind 1 applies the same rule as kind 0, e.g. with heightState 1200 the text
                // counts as reached once its window y is 600 or less.
                key = PageOffsetFunction1(offset, component, heightState, selectedState, 1)
                composer.updateRememberedValue(key)
            }
            @Suppress("UNCHECKED_CAST")
            val onPositioned = key as (LayoutCoordinates) -> Unit
            composer.endReplaceGroup()
            // The callback is attached to the title text, not the column, so the threshold test
            // uses the title's window position.
            val modifier3 = modifier.onGloballyPositioned(onPositioned)
            w3_2.b(
                category.name, modifier3, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 196608, 0, 65496
            )
            composer.startReplaceGroup(1451176238)
            val categoryDescription: String? = category.categoryDescription
            // A null description leaves this group empty.
            if (categoryDescription != null) {
                val color2 = ThemeColors.getPrimaryColor(composer.consume(colorLocal) as c0_2, composer).value.toLong()
                val style2 = (composer.consume(typographyLocal) as L3_2).k
                val weight2 = Weights.caption
                w3_2.b(
                    categoryDescription, androidx.compose.foundation.layout.b_2.x(modifier, 0.0f, 2f, 0.0f, 0.0f, 13),
                    color2, 0L, null, weight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer,
                    196656, 0, 65496
                )
            }
            // Both replace groups have to close before endNode ends the column started by
            // startReusableNode.
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
