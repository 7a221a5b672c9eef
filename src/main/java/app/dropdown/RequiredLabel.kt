/*
 * Emits a label as one layout node that holds the given text followed by an asterisk. It builds a
 * measure policy from a fixed arrangement and alignment, then creates or reuses the node. Next it
 * updates the node's measure policy, composition locals, key hash and modifier, emits both texts
 * as children, and closes the node. The asterisk's color is read from a composition local, and it
 * is aligned with the same alignment the measure policy uses.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dropdown

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.l
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.w
import androidx.compose.runtime.Composer
import androidx.compose.ui.b_2
import androidx.compose.ui.k_2
import androidx.privacysandbox.ads.adservices.java.internal.a_2

import typography.Alignment2

import app.arrays.ComposeNodeHelper

import modifiers.ComposedModifiers

import ui.layout.node.ComposeNodeSetters

import kotlin.jvm.functions.Function2

class RequiredLabel(val text: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the two low mask bits equal 2 and the composer allows skipping; a mask of 0
        // has 0 there and always renders.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = k_2.a
            val arrangement = l.a
            val alignment = b_2.j
            val measurePolicy = d0_2.a(arrangement, alignment, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val personalInfoState = composer.currentCompositionLocalMap
            val modifier2 = ComposedModifiers.materialize(composer, modifier)
            // Emits the row node that holds the label text and the asterisk
            val factory: () -> Any?
            factory = ComposeNodeSetters.nodeFactory
            // A composer with no applier cannot host nodes, so this stops with an exception before
            // any node is started.
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; later passes reuse the existing node,
            // and only the updates below change it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(
                composer,
                measurePolicy,
                ComposeNodeSetters.setMeasurePolicy
            )
            ComposeNodeHelper.update(
                composer,
                personalInfoState,
                ComposeNodeSetters.setCompositionLocalMap
            )
            val setter: kotlin.Function2<*, *, *> =
                ComposeNodeSetters.setCompositeKeyHash
            // The hash is written only when the node is new or the stored value differs, so an
            // unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a_2.A(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setter
                )
            }
            ComposeNodeHelper.update(
                composer,
                modifier2,
                ComposeNodeSetters.setModifier
            )
            w3_2.b(
                text,
                null,
                0L,
                0L,
                null,
                Alignment2.label,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196608,
                0,
                131038
            )
            // The asterisk takes its color from the `w` of the value consumed from f0_2.a, plus
            // the align modifier. It is emitted after `text`, so it follows the label inside the
            // node.
            w3_2.b(
                "*",
                VerticalAlignElement(alignment),
                (composer.consume(f0_2.a) as c0_2).w,
                0L,
                null,
                Alignment2.marker,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196614,
                0,
                131032
            )
            // Closes the node opened by startReusableNode, after both texts, so they become its
            // children.
            composer.endNode()
        }
    }
}
