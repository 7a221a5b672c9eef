/*
 * Shows the current message in a padded column, followed by a spaced text button whose label comes
 * from DialogSlotRenderer.BUTTON_SLOT.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.unit.dp
import app.ordering.ui.ToggleStateAction

@Composable
fun MessageContent(message: MutableState<String?>) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // The non-null assertion throws when message.value is null, so this must only be composed
        // while a message is set.
        Text(message.value!!)
        Spacer(modifier = Modifier.height(24.dp))
        // The click action is built once with remember and keeps the same message state across
        // recompositions.
        TextButton(
            onClick = remember { ToggleStateAction(message, 21) } as () -> Unit,
            modifier = Modifier.align(b_2.o),
            content = DialogSlotRenderer.BUTTON_SLOT
        )
    }
}
