/*
 * Draws the body of an address card as a Compose column containing a 40-unit icon followed by the
 * model's short address text. The instance holds one UserAddressModel and is called as a
 * composable lambda with a ColumnScope. It is created per card by UserAddressCard in
 * AddressUiHelpers. When the change flags show nothing new and the composer may skip, the existing
 * output is reused without re-emitting anything.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cabinet2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.material3.K0_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2

import app.cabinet.address.UserAddressModel
import ui.layout.node.ComposeNodeSetters
import app.delivery4.getPrimaryColor
import font.Alignment2
import modifiers.ModifierUtils
import resources.KoinApp
import app.arrays.ComposeNodeHelper

import kotlin.jvm.functions.Function3

class AddressCardContent(@JvmField val state: UserAddressModel) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Example: a call with changed = 16 has bit 0x10 set and bit 0x01 clear, so the body is
        // skipped when the composer is also skipping; any other combination runs the full
        // emission.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalAlignment = androidx.compose.ui.b_2.k
            val verticalArrangement = l.e
            val modifierCompanion = k_2.a
            val modifier = androidx.compose.foundation.layout.b_2.t(modifierCompanion, 6f)
            val measurePolicy = d0_2.a(verticalArrangement, horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierUtils.materialize(composer, modifier)
            val factory = ComposeNodeSetters.nodeFactory
            // Node emission needs an applier, so a missing one is reported and then aborts
            // composition instead of emitting into nothing.
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
                throw NullPointerException()
            }
            // Emit the column layout node
            composer.startReusableNode()
            // The node is created on first insertion and reused on recomposition, so the measure
            // policy, locals and modifier below are applied to the same node either way.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeNodeHelper.update(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant node updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, materialized, ComposeNodeSetters.setModifier)

            // The icon is tinted from the theme's color scheme and has an empty content
            // description.
            val painter = KoinApp.painterResource(2131230834, 0, composer)
            val colorSchemeLocal = f0_2.a
            val tint = (composer.consume(colorSchemeLocal) as c0_2).f
            K0_2.a(painter, "", i0_2.m(modifierCompanion, 40f), tint, composer, 432, 0)

            val model = state
            val textColor = getPrimaryColor(composer.consume(colorSchemeLocal) as c0_2, composer)
            val textStyle = (composer.consume(N3_2.a) as L3_2).k
            val fontWeight = Alignment2.emphasized
            val textModifier = androidx.compose.foundation.layout.b_2.x(modifierCompanion, 4f, 0.0f, 0.0f, 0.0f, 14)
            // The text is drawn in the primary color with emphasized weight and a small start
            // padding, so it sits beside the icon.
            w3_2.b(
                model.shortAddresses, textModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composer, 196656, 0, 65496
            )
            // Closes the column node opened above, so every child emitted since then belongs to
            // it.
            composer.endNode()
        }
    }
}
