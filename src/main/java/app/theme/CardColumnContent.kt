/*
 * Renders content inside a column scope by hand-emitting one layout node. When recomposition
 * cannot be skipped, it builds the modifier and measure policy, opens a reusable node, sets the
 * node's measure policy, composition locals, key hash and modifier, and composes one child call
 * before closing the node. The node calls must stay in order: start, create or use, updates,
 * child, end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.X1_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.MeasurePolicy
import app.arrays.ComposeNodeHelper
import modifiers.ComposedModifiers
import ui.layout.node.ComposeNodeSetters

object CardColumnContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = i0_2.c(k_2.a, 1.0f)
            val policy: MeasurePolicy = p_2.d(androidx.compose.ui.b_2.e, false)
            val compositeKeyHash = composer.compoundKeyHash
            val map: CompositionLocalMap = composer.currentCompositionLocalMap
            // Composed modifiers are resolved against this composer before they are stored on the
            // node.
            val materializedModifier: Modifier = ComposedModifiers.materialize(composer, modifier)
            val factory: () -> Any? = ComposeNodeSetters.nodeFactory
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
            }
            // Emit the full-width layout node and apply its properties
            composer.startReusableNode()
            // A new node is built from the factory only while inserting; otherwise the node
            // already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, policy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.update(composer, map, ComposeNodeSetters.setCompositionLocalMap)
            val keyHashSetter: kotlin.Function2<*, *, *> = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids redundant setter calls.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
            }
            ComposeNodeHelper.update(composer, materializedModifier, ComposeNodeSetters.setModifier)
            // Called between the property updates and endNode, so whatever it emits becomes a
            // child of this node.
            X1_2.b(null, (composer.consume(f0_2.a) as c0_2).n, 0.0f, 0L, 0, composer, 0, 29)
            composer.endNode()
        }
    }
}
