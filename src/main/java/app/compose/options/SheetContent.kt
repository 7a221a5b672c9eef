/*
 * Emits one layout node for the sheet body, with the measure policy from v_2.a. The node holds the
 * wrapped content followed by a spacer. The steps run in a fixed order: start a reusable node, set
 * its properties, compose the children, end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.options

import a0.f_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import ui.layout.node.h

/**
 * Body of the modal bottom sheet: lays out [function] in a column followed by a spacer.
 *
 * @param function The composable lambda that renders the sheet's content.
 */
class SheetContent(
    val function: W.d,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        `c`: ColumnScope, composer: Composer, changed: Int,
    ) {
        // With the lowest bit clear and the composer skipping, the previous output is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierRoot = k_2.a
            val measurePolicy = v_2.a(l.c, androidx.compose.ui.b_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = f_2.d(composer, modifierRoot)
            val factory = h.b
            if (composer.applier == null) {
                O.b_2.i()
            }
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only its properties are set again.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, measurePolicy, h.e)
            O.b_2.m(composer, localMap, h.d)
            val setCompositeKeyHash = h.f
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(
                    compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash,
                )
            }
            O.b_2.m(composer, modifier, h.c)
            // Invoke the user-provided content for the bottom sheet.
            function.invoke(composer, 0)
            // Emitted after the content, the spacer comes last among the node's children.
            androidx.compose.foundation.layout.b_2.e(
                composer,
                androidx.compose.foundation.layout.b_2.o(modifierRoot),
            )
            composer.endNode()
        }
    }
}
