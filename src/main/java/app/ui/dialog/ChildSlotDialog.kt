package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * Shows the slot's child in a dialog while the slot holds one; dismissing the dialog calls
 * [onDismiss], which is to close the slot; [properties] are the dialog's window settings.
 */
@Composable
fun <C : Any> ChildSlotDialog(
    slot: Value<ChildSlot<*, C>>,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable (C) -> Unit,
) {
    val state by slot.subscribeAsState()
    val child = state.child ?: return
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        content(child.instance)
    }
}
