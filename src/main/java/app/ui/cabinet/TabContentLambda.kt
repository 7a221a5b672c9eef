/*
 * Draws one of five pieces of tab content, chosen by kind, with index as its input. Kinds 0 and 1
 * read p1 as a list and take the element at index to place an indicator. Kind 2 passes index to
 * Painters.load for an image, and kind 3 draws index as text. Any other kind shows a B_2.a element
 * holding a kind-3 instance, but only when index is positive. Every kind reads the Composer from
 * p2; only kind 3 and above read change bits from p3 and can skip, while kinds 0 to 2 never check
 * skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.cabinet

import app.ui.drag.TabOffsetLambda
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.B_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.c3_2
import androidx.compose.material3.e3_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.f
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.compose.ui.platform.p_2
import composables.LambdaHolders
import core.UnitResult
import drawing.ClipModifiers
import graphics.Palette
import graphics.Shapes
import modifiers.ComposedModifiers
import resources.Painters
import shapes.RoundedShapes
import slotindicator.SlotOffsetLambda
import tabslots.TabSlot
import widgets.ImageWidget

/**
 * Shared composable lambda; [kind] selects the content it draws for [index].
 */
class TabContentLambda(
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = k_2.a
        val result = UnitResult.INSTANCE

        // A kind outside 0 to 3 falls to the else branch; no kind value raises an error.
        when (kind) {
            0 -> {
                // tab row indicator under the selected tab position
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                // index must be a valid position in tabPositions; a negative or too-large index
                // throws IndexOutOfBoundsException.
                val position = tabPositions[index] as c3_2
                androidx.compose.foundation.layout.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        i0_2.g(ComposedModifiers.composed(modifier, p_2.j, TabOffsetLambda(4, position)), 2f),
                        (composer.consume(f0_2.a) as c0_2).f,
                        Shapes.rectangle
                    ),
                    composer,
                    0
                )
                return result
            }

            1 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                val indicatorDefaults = e3_2.a
                // Kind 1 expects TabSlot elements where kind 0 expects c3_2, so the list passed in
                // must match the kind, or the cast throws ClassCastException.
                val slot = tabPositions[index] as TabSlot
                indicatorDefaults.a(
                    ClipModifiers.clip(
                        ComposedModifiers.composed(modifier, p_2.j, SlotOffsetLambda(2, slot)),
                        RoundedShapes.rounded(12f)
                    ),
                    0.0f,
                    0L,
                    composer,
                    0
                )
                return result
            }

            2 -> {
                val composer = p2 as Composer
                val iconModifier = i0_2.m(modifier, 32f)
                // Here index is the first argument to Painters.load, not a list position.
                ImageWidget.image(
                    Painters.load(index, 0, composer),
                    "",
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    432,
                    120
                )
                return result
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when changed masked with 0x11 is 16 and the composer is skipping. For
                // example, changed 16 may skip, while changed 17 draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w3_2.b(
                        index.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                return result
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (index > 0) {
                    B_2.a(
                        null,
                        Palette.badgeBackground,
                        Palette.badgeForeground,
                        LambdaHolders.remember(1756544399, TabContentLambda(index, 3), composer),
                        composer,
                        3504
                    )
                }
                return result
            }
        }
    }
}
