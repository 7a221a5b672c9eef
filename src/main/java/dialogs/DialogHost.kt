package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.DialogProperties
import app.ui.dialog.ChildSlotDialog
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * Shows a slot's child in a dialog while the slot holds one, in the compiled call form: the slot,
 * the dismiss callback, whether the dialog spans the screen's width (a choice of meaning: the
 * profile passes true for its widest body, the phone change), the dialog properties (mask bit 3
 * leaves them at their defaults), and the body, a composable lambda of the child.
 */
object DialogHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> show(
        slot: Value<ChildSlot<*, T>>,
        onDismiss: () -> Unit,
        fullWidth: Boolean,
        properties: DialogProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val host: @Composable () -> Unit = {
            val dialogProperties = if (mask and 8 != 0 || properties == null) DialogProperties(usePlatformDefaultWidth = !fullWidth) else properties
            ChildSlotDialog(slot, onDismiss, dialogProperties) { child ->
                (content as ComposableLambda).invoke(child, currentComposer, 0)
            }
        }
        (host as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
