package app.ui.menu

import androidx.compose.runtime.Composable
import app.gift.ranged.GalvoNixContent
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent

/**
 * The menu's gift request dialog: the ranged gift screen of the slot's child.
 */
val MenuGiftDialogContent: @Composable (GalvoNixScreenComponent) -> Unit = { component ->
    GalvoNixContent(component)
}
