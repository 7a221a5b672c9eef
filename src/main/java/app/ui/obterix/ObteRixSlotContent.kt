package app.ui.obterix

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cart.obteRix.ObteRixChild

/** The cart banner's sheet content: the slot's child is the birthday present choice, drawn by renderObteRix. */
val ObteRixSlotContent: @Composable (ObteRixChild) -> Unit = { child ->
    if (child is ObteRixChild.ObteRix) ObteRixComposables.renderObteRix(child.component)
}
