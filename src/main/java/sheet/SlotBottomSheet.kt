package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * A bottom sheet shown while [slot] holds a child, drawing it with [content]; swiping it away or
 * tapping outside calls [onDismiss]. [skipPartiallyExpanded] opens it at full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> SlotBottomSheet(
    slot: Value<ChildSlot<*, T>>,
    onDismiss: () -> Unit,
    skipPartiallyExpanded: Boolean = false,
    content: @Composable (T) -> Unit,
) {
    val child = slot.subscribeAsState().value.child?.instance ?: return
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
    ) {
        content(child)
    }
}
