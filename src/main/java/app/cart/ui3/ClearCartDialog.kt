/*
 * Draws the body of a confirmation dialog for clearing the cart, with every text taken from the
 * component's dialogLocalization. The caller owns the dialog's visibility, because both buttons
 * end by calling onDismiss. Only the confirm button first calls component.onClearClicked, so the
 * clear request is made before the dialog is told to close. The content scrolls vertically, so a
 * long localized message stays reachable on a short screen.
 */
package app.cart.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import app.ui.composables.ActionButton
import theme.secondaryButton
import theme.textPrimary

@Composable
fun ClearCartDialog(component: ClearCartButtonComponent, onDismiss: () -> Unit) {
    // Because the state is subscribed, a new model from the component, such as changed
    // localization, recomposes the dialog's texts.
    val model = component.state.subscribeAsState().value

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = model.dialogLocalization.title,
            modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )

        Text(
            text = model.dialogLocalization.message,
            modifier = Modifier.padding(bottom = 60.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )

        // Both buttons use weight(1f), so they split the row width equally, and their 8.dp inner
        // paddings leave a 16.dp gap between them.
        Row {
            // The cancel button only dismisses and leaves the cart untouched.
            ActionButton(
                modifier = Modifier
                    .padding(end = 8.dp, bottom = 32.dp)
                    .height(48.dp)
                    .weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondaryButton
                ),
                onClick = { onDismiss() },
                text = model.dialogLocalization.cancelButton,
            )

            ActionButton(
                modifier = Modifier
                    .padding(start = 8.dp, bottom = 32.dp)
                    .height(48.dp)
                    .weight(1f),
                onClick = {
                    component.onClearClicked()
                    onDismiss()
                },
                text = model.dialogLocalization.continueButton
            )
        }
    }
}
