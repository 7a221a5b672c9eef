/*
 * Builds Modifier.selectable from the captured selected, enabled, role and click state, taking the
 * indication from LocalIndication.
 */
package app.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class SelectableIndicationModifier(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val role: Role?,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        val indication: Indication? = LocalIndication.current

        // For an IndicationNodeFactory the source stays null, and selectable creates one itself
        // when needed. Other indications get a remembered source, so the same instance survives
        // recomposition and keeps receiving this element's press events.
        val interactionSource =
            if (indication is IndicationNodeFactory)
                null
            else
                remember {
                    MutableInteractionSource()
                }

        return Modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
    }
}
