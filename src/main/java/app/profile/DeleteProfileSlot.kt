/*
 * Shows the confirmation sheet for deleting a profile: a title, a description and a Cancel/Delete
 * button pair, with every text read from component.getSlot(). Cancel is handed back to the caller
 * through onDismiss. Delete instead asks the component to open a reason slot, which the
 * BottomSheetSlot in the same row renders with SelectDeleteReasonSlotContent and closes through
 * onDismissDeleteReasonSlot.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import components.ActionButton
import slot.BottomSheetSlot
import theme.buttonSecondary
import theme.textPrimary

/**
 * Holds no state of its own; each text is read from component.getSlot() during composition, so the
 * content follows whatever slot the component returns.
 */
@Composable
fun DeleteProfileSlotContent(
    component: DeleteProfileSlotComponent,
    onDismiss: () -> Unit
) {
    Column(
        Modifier.background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = component.getSlot().title,
            color = MaterialTheme.colorScheme.textPrimary(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = component.getSlot().description,
            modifier = Modifier.padding(bottom = 24.dp, top = 12.dp),
            color = MaterialTheme.colorScheme.textPrimary(),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )
        // Both buttons use weight(1f), so they split the row's width equally, and their 8dp end
        // and start paddings leave a 16dp gap between them.
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionButton(
                modifier = Modifier.padding(end = 8.dp)
                    .height(48.dp).fillMaxWidth().weight(1f),
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.buttonSecondary())
            ) {
                Text(text = component.getSlot().cancelButton)
            }
            // Pressing Delete does not close this sheet; it only calls onOpenDeleteReasonSlot, so
            // the reason choice is shown through the slot hosted below.
            ActionButton(
                modifier = Modifier.padding(start = 8.dp)
                    .height(48.dp).fillMaxWidth().weight(1f),
                text = component.getSlot().deleteButton,
                onClick = { component.onOpenDeleteReasonSlot() }
            )
            // Hosts the reason-selection slot shown after the delete button is pressed
            BottomSheetSlot(
                component.getDeleteReasonSlot(),
                { component.onDismissDeleteReasonSlot() },
                true
            ) { child -> SelectDeleteReasonSlotContent(child) }
        }
    }
}
