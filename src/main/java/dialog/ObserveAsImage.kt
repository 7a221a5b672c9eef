package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * Hosts a child slot as a dialog: while the slot holds a child, its content is drawn at the bottom
 * of a full-screen dialog over a scrim; back or a tap on the scrim calls [onImage] (the slot's
 * dismissal). [lightOverlay] picks a light scrim instead of the dark one.
 */
@Composable
fun <T : Any> ObserveAsImage(
    slot: Value<ChildSlot<*, T>>,
    onImage: () -> Unit,
    lightOverlay: Boolean = false,
    content: @Composable (T) -> Unit,
) {
    val child = slot.subscribeAsState().value.child?.instance ?: return
    Dialog(
        onDismissRequest = onImage,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (lightOverlay) Color.White.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null, onClick = onImage),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The content takes the taps on itself, so only the scrim around it dismisses.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable(remember { MutableInteractionSource() }, null) {}
            ) { content(child) }
        }
    }
}
