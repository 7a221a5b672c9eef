/*
 * Renders a checkbox row from a Decompose component's state and hosts the component's dialog slot.
 * The state is collected as Compose state, so each new model recomposes the row. An enabled model
 * draws the checkbox, the title and a trailing icon, while UnavailableModel draws nothing.
 * Toggling the row or the checkbox sends the new value to the component instead of changing
 * anything locally, and the icon calls onBack. ActionRunnerDialog is composed after the when for
 * every model, and it hands its child to ZenmeVelSlotContent.
 */
package zenmeVel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponent
import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelEnabled
import arora.multiplatform.components.application.order.createOrder.zenmeVel.UnavailableModel
import app.ui.components.ActionRunnerDialog
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.getPrimaryColor
import theme.getSecondaryColor
import theme.getTertiaryColor

/**
 * The modifier is applied only to the enabled row, so a caller's sizing or padding has no effect
 * while the model is UnavailableModel.
 */
@Composable
internal fun ZenmeVelContent(modifier: Modifier, component: ZenmeVelComponent) {
    val state by component.state.subscribeAsState()

    // Binding the state to a local lets the smart cast to ZenmeVelEnabled hold inside the
    // click lambdas.
    when (val model = state) {
        is ZenmeVelEnabled -> {
            Row(
                modifier = modifier
                    .clickable(enabled = !model.isDisabled) {
                        // Sends the inverse of the current value. The checkbox shows the change
                        // only once the component emits a new state with activeCheckBox flipped.
                        component.setActiveCheckBox(!model.activeCheckBox)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    12.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox is disabled when isDisabled is set, and the row's clickable follows
                // the same flag.
                Checkbox(
                    checked = model.activeCheckBox,
                    onCheckedChange = { isChecked ->
                        component.setActiveCheckBox(isChecked)
                    },
                    modifier = Modifier.size(16.dp),
                    enabled = !model.isDisabled,
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.primary,
                        uncheckedColor = MaterialTheme.colorScheme.getPrimaryColor(),
                        checkmarkColor = MaterialTheme.colorScheme.getTertiaryColor(),
                        disabledCheckedColor = MaterialTheme.colorScheme.getSecondaryColor(),
                    )
                )

                // The title dims to the tertiary color while the row is disabled. Otherwise it
                // uses the primary color, the same as the unchecked box.
                Text(
                    text = model.title,
                    style = MaterialTheme.typography.labelMedium,
                    color = if (model.isDisabled) MaterialTheme.colorScheme.getTertiaryColor() else MaterialTheme.colorScheme.getPrimaryColor(),
                    fontWeight = FontWeight.Medium,
                )

                // Unlike the row and the checkbox, the icon's clickable ignores isDisabled, so
                // onBack can fire even on a disabled row. Because the icon has its own clickable,
                // a tap on it is handled there and does not toggle the checkbox.
                Icon(
                    // drawable resource id
                    painter = painterResource(id = 2131230995),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp).clip(CircleShape).clickable {
                        component.onBack()
                    },
                    tint = MaterialTheme.colorScheme.getSecondaryColor(),
                )
            }
        }
        // Nothing is composed for UnavailableModel, but the dialog below is still set up.
        UnavailableModel -> {

        }
    }

    // Placed outside the when, so the dialog can appear whatever the current model is. dismissSlot
    // is passed as a function reference for the dialog to call when it is dismissed.
    ActionRunnerDialog(
        actionDialogComponent = component.dialogState,
        dismissSlot = component::dismissSlot,
    ) {
        // it is the slot child that ActionRunnerDialog supplies, typed as ZenmeVelSlotComponent.
        ZenmeVelSlotContent(component = it)
    }

}
