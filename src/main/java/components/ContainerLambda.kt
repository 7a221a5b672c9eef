/*
 * Wraps a content function in one of five composable bodies chosen by id, each called with the
 * Composer as p1 and a changed mask as p2. Every branch first decides from the low two bits of
 * that mask whether the whole group can be skipped. Ids 0 to 2 emit one layout node around the
 * content, id 3 calls the content directly, and any other id hands the content to w3_2.a with a
 * style derived from the label typography token. Node emission keeps a fixed order of Composer
 * calls: start the reusable node, create or reuse it, set the measure policy, composition locals,
 * key hash and modifier, run the children, then end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package components

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.b_2
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.text.T_2
import kotlin.jvm.internal.Lambda
import modifier.ModifierMaterializer
import node.NodeUpdaters
import runtime.ComposeRuntime
import tokens.SizeTokens
import tokens.TypographyTokens

class ContainerLambda(
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val id: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * p2 arrives boxed, so it is read as a Number; p1 must be a Composer in every branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two bits of p2 equal 2 and the composer
                // reports skipping; for example p2 = 6 gives 6 and 3 = 2 and may skip, while p2 =
                // 3 gives 3 and always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a layout node that wraps the content.
                    val modifier = a_2.c(k_2.a, "Container")
                    val policy = p_2.d(b_2.a, true)
                    // The key hash, local map and materialized modifier are all read before
                    // startReusableNode, so they come from the enclosing group rather than from
                    // inside the node being opened.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeUpdaters.nodeFactory
                    // Checked before startReusableNode, so a composer without an applier reaches
                    // invalidApplier before any node is created or reused.
                    if (composer.applier == null) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    // During first composition a fresh node is built from nodeFactory; on
                    // recomposition the node already in this slot is reused, and the setters below
                    // apply the current values to it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, policy, NodeUpdaters.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composer, localMap, NodeUpdaters.setCompositionLocalMap)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    // The key hash is written on insertion or when the remembered value differs
                    // from the current compound key hash, so an unchanged hash costs no write
                    // during recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, materialized, NodeUpdaters.setModifier)
                    // Content runs between startReusableNode and endNode so the nodes it emits are
                    // placed under this node; the 0 is a changed mask with no bits set.
                    content.invoke(composer, 0)
                    // endNode pairs with startReusableNode; every path through the else branch
                    // must reach it or the node group stays open.
                    composer.endNode()
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val minWidth = SizeTokens.minWidth
                    // Same node sequence as branch 0, but the modifier comes from i0_2.a with
                    // SizeTokens.minWidth and Float.NaN, and p_2.d receives false where branch 0
                    // passes true.
                    val modifier = i0_2.a(k_2.a, minWidth, Float.NaN)
                    val policy = p_2.d(b_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeUpdaters.nodeFactory
                    if (composer.applier == null) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, policy, NodeUpdaters.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composer, localMap, NodeUpdaters.setCompositionLocalMap)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, materialized, NodeUpdaters.setModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Identical to branch 1 except that SizeTokens.largeMinWidth takes the place
                    // of minWidth.
                    val largeMinWidth = SizeTokens.largeMinWidth
                    val modifier = i0_2.a(k_2.a, largeMinWidth, Float.NaN)
                    val policy = p_2.d(b_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeUpdaters.nodeFactory
                    if (composer.applier == null) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, policy, NodeUpdaters.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composer, localMap, NodeUpdaters.setCompositionLocalMap)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, materialized, NodeUpdaters.setModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 3 emits no node of its own; the content runs directly in the caller's
                    // group with a changed mask of 0.
                    content.invoke(composer, 0)
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fallback for every id above 3: the label typography token is resolved
                    // through N3_2.a, that result feeds T_2.a together with fixed literal
                    // arguments, and the outcome is handed with the content to w3_2.a using a
                    // changed mask of 0.
                    w3_2.a(
                        T_2.a(
                            N3_2.a(TypographyTokens.label, composer),
                            0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447,
                        ),
                        content,
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
