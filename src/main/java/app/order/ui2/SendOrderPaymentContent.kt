/*
 * Renders the send-order payment screen from the component's stateView: a full-screen background
 * holding the order summary, a bottom column of action buttons, and two payment bottom sheets.
 * Each button click passes that button to send, and both sheets report dismissal through
 * onPaymentSlotDismiss. Reading the subscribed state through the delegate makes the screen
 * recompose whenever stateView emits a new value.
 */
package app.order.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.graphics.RectangleShape
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.ui.composables.ActionButton
import sheet.SlotBottomSheet
import app.sendorder.SendOrderComponentImpl

@Composable
internal fun SendOrderComponentImpl.SendOrderPaymentContent() {
    val renderState by stateView.subscribeAsState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
    ) {
        // Placed first inside the Box, so the button column that follows is drawn on top of the
        // summary.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            SendOrderSummary(renderState)
        }

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        ) {
            // One ActionButton for each entry in renderState.buttons, in list order; an empty list
            // leaves the column empty.
            renderState.buttons.forEach { button ->
                ActionButton(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(48.dp)
                        .fillMaxWidth(),
                    onClick = { send(button) },
                    text = button.text,
                    enabled = button.enabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = when {
                            // Unfilled buttons sit on the surface color and use primary or
                            // secondary for their content; filled ones use primary or secondary as
                            // the container with the matching on-color. Example: isFilled false
                            // and isPrimary true give a surface container with primary content.
                            !button.isFilled -> MaterialTheme.colorScheme.surface
                            button.isPrimary -> MaterialTheme.colorScheme.primary
                            else -> MaterialTheme.colorScheme.secondary
                        },
                        contentColor = when {
                            !button.isFilled -> when {
                                button.isPrimary -> MaterialTheme.colorScheme.primary
                                else -> MaterialTheme.colorScheme.secondary
                            }
                            button.isPrimary -> MaterialTheme.colorScheme.onPrimary
                            else -> MaterialTheme.colorScheme.onSecondary
                        }
                    ),
                    leadingContent = { PaymentButtonIcon(button) },
                )
            }
        }
    }

    // Both sheets are placed after the Box and use onPaymentSlotDismiss for dismissal; only the
    // slot and the content composable differ.
    SlotBottomSheet(
        slot = onlinePaymentSlot,
        onDismiss = this::onPaymentSlotDismiss,
        skipPartiallyExpanded = true,
    ) { child ->
        OnlinePaymentContent(child)
    }

    SlotBottomSheet(
        slot = spbPaymentSlot,
        onDismiss = this::onPaymentSlotDismiss,
        skipPartiallyExpanded = true,
    ) { child ->
        SpbPaymentContent(child)
    }
}
