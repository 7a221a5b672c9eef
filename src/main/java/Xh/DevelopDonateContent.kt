/*
 * Renders a donation opt-in row from the state of a DevelopDonateComponent. The composable
 * subscribes to the component's state and draws nothing for the hidden model, or a tappable
 * checkbox row with a title for the enabled one. Every toggle is sent back through setSendDonate.
 * The checkbox reads sendDonate from the model, not from local state, so its tick changes only
 * when the component publishes a new model.
 */
package Xh

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponent
import arora.multiplatform.components.application.order.createOrder.developDonate.HiddenDevelopDonateModel as Disabled
import arora.multiplatform.components.application.order.createOrder.developDonate.EnabledDevelopDonateModel
import app.theme.textColor as primaryTextColor
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.getInactiveColor
import theme.getSecondaryTextColor

@Composable
fun DevelopDonateContent(component: DevelopDonateComponent, modifier: Modifier) {
    // subscribeAsState turns the component's state into Compose state, so each new model
    // recomposes this function, and value reads the current model.
    val modelState = component.state.subscribeAsState().value

    when (modelState) {
        // Nothing is shown while the donation option is off
        Disabled -> Unit

        is EnabledDevelopDonateModel -> {
            // This remember is keyed on sendDonate, so it is reset whenever a later model
            // changes that value.
            var checked by remember(modelState.sendDonate) { mutableStateOf(modelState.sendDonate) }
            // A row tap flips the local copy and sends the new value. For example, with sendDonate
            // false, checked becomes true and setSendDonate(true) is called. The checkbox still
            // draws the model, so it shows the tick only after the component emits sendDonate =
            // true.
            val onClick = {
                checked = !checked
                component.setSendDonate(checked)
            }

            // The whole row is the tap target, and taps are ignored while isDisabled is true,
            // which matches the checkbox's enabled flag.
            Row(
                modifier = modifier
                    .clickable(enabled = !modelState.isDisabled, onClick = onClick)
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A direct tap on the checkbox passes the requested value straight to the
                // component and does not touch the local checked copy.
                Checkbox(
                    checked = modelState.sendDonate,
                    onCheckedChange = { component.setSendDonate(it) },
                    modifier = Modifier.size(16.dp),
                    enabled = !modelState.isDisabled,
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.primary,
                        uncheckedColor = MaterialTheme.colorScheme.getInactiveColor(),
                        checkmarkColor = MaterialTheme.colorScheme.getSecondaryTextColor(),
                        disabledCheckedColor = MaterialTheme.colorScheme.getInactiveColor()
                    )
                )
                Text(
                    text = modelState.title,
                    color = if (modelState.isDisabled) {
                        MaterialTheme.colorScheme.getSecondaryTextColor()
                    } else {
                        MaterialTheme.colorScheme.primaryTextColor
                    },
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
