/*
 * Draws the contacts page's chat card: a rounded surface column with a title, a subtitle and a row
 * of buttons, all driven by the component's form state. The first button passes taps to the
 * caller's onClick and shows as selected while showPartnership is true. The second button appears
 * only when hasPartnership is true and opens the reservation slot. That slot's dialog is hosted
 * here and is dismissed through closeReservation.
 */
package app.partnership.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import contacts.ContactsComponent
import app.ui.dialog.ChildSlotDialog
import app.theme.textColor
import app.uikit.ButtonUK

@Composable
fun ContactItemContent(component: ContactsComponent, onClick: () -> Unit) {
    // Subscribing makes the card recompose whenever the form state changes; both showPartnership
    // and hasPartnership are read from this value.
    val state by component.formState.subscribeAsState()

    // The dialog's content is a stored lambda from SlotContentLambda, so the same instance is
    // passed on every recomposition.
    ChildSlotDialog(
        component.reservationSlot,
        { component.closeReservation() },
        content = SlotContentLambda.reservationSlot
    )

    // The first padding sits outside the clip, so the 24dp below the card stays clear of its
    // rounded background; the last padding insets the content 16dp inside it.
    Column(
        modifier = Modifier.padding(bottom = 24.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
    ) {
        Text(
            text = component.strings.chatButton,
            color = MaterialTheme.colorScheme.textColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )

        Text(
            text = component.strings.connectSubtitle,
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.textColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ButtonUK(
                onClick = { onClick() },
                enabled = true,
                selected = state.showPartnership,
            ) {
                Text(
                    text = component.strings.chatButton,
                )
            }

            // With hasPartnership false the row holds only the chat button; otherwise this
            // weighted button fills the width left after the chat button and the 16dp gap.
            if (state.hasPartnership) {
                ButtonUK(
                    modifier = Modifier.weight(1f),
                    onClick = { component.openReservation() },
                    enabled = true,
                ) {
                    Text(
                        text = "Partnership",
                    )
                }
            }
        }

    }
}
