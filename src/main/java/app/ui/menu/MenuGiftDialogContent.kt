package app.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.gift.ranged.GalvoNixContent
import com.arkivanov.decompose.ComponentContext
import galvonix.ui.GalvoNixComponentImpl

/**
 * The menu's gift request dialog: the ranged gift screen on the slot child's context, so the
 * screen's component lives as long as the slot keeps that child.
 */
val MenuGiftDialogContent: @Composable (ComponentContext) -> Unit = { childContext ->
    val component = remember(childContext) { GalvoNixComponentImpl(childContext) }
    GalvoNixContent(component)
}
