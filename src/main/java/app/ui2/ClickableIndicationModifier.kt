/*
 * Builds a click-handling modifier inside composition. It reads an Indication from a composition
 * local and remembers a MutableInteractionSource only when that indication is not an
 * IndicationNodeFactory. It then passes both, with the stored enabled flag, label,
 * interactionSource and onClick, to foundation a_2.d. Each branch has its own replace group, so
 * switching indication kind replaces the group instead of misreading remembered slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui2

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ClickableIndicationModifier(
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val interactionSource: G0.g_2?,
    @JvmField val onClick: (() -> Unit)?,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, index: Int): Modifier {
        composer.startReplaceGroup(-756081143)

        // The indication is read on every invoke, so a new value from the composition local picks
        // the branch again on the next pass.
        val indication = composer.consume(androidx.compose.foundation.c.a) as Indication?
        // Node-based indications need no remembered interaction source
        val interactionSource = when (indication is IndicationNodeFactory) {
            true -> {
                composer.startReplaceGroup(617653824)
                composer.endReplaceGroup()
                null
            }

            else -> {
                composer.startReplaceGroup(617786442)
                // The slot is filled on the first pass: when it holds O.j_2.a, u.i_2() creates the
                // source and composer.E receives it; later passes get the stored object back.
                val remembered = composer.rememberedValue()
                val source = when (remembered == O.j_2.a) {
                    true -> u.i_2().also(composer::E)
                    else -> remembered
                } as MutableInteractionSource
                composer.endReplaceGroup()
                source
            }
        }

        val obj = androidx.compose.foundation.a_2.d(
            androidx.compose.ui.k_2.a,
            interactionSource,
            indication,
            this.enabled,
            label,
            this.interactionSource,
            this.onClick,
        )

        // Closes the group opened before the consume call; start and end must stay paired or the
        // composer's group nesting no longer matches.
        composer.endReplaceGroup()
        return obj
    }
}
