/*
 * Renders the delete-reason sheet, with the reasons from the component's state shown as radio
 * rows. The choice, the typed custom reason and whether Delete is enabled all come back through
 * stateFlow, which subscribeAsState turns into Compose state so that each change recomposes the
 * sheet. Taps go to selectReason, typing goes to setOtherReason, and the component decides the
 * resulting state. Picking the last reason adds an input field; Cancel calls onDismiss and Delete
 * calls dismiss, the latter only while deleteButtonEnabled is true.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import app.ui.composables.ActionButton
import fields.InputField
import theme.buttonSecondary
import theme.getInactiveColor
import theme.textPrimary
import app.theme.textSecondary

/**
 * Static texts come from component.getSlot(), while everything that changes on user input is read
 * from state.
 */
@Composable
fun SelectDeleteReasonSlotContent(component: SelectDeleteReasonSlotComponent) {
    // remember keeps the same interaction source across recompositions; collectIsPressedAsState
    // below yields true only while that source reports a press.
    val source = remember { MutableInteractionSource() }
    val state by component.stateFlow.subscribeAsState()
    val pressed by source.collectIsPressedAsState()

    // While pressed is true the column fills 80% of the available height and the full width;
    // otherwise it sizes to its content. Both branches keep the surface background and 16dp
    // horizontal padding.
    val modifier = if (pressed) {
        Modifier.fillMaxHeight(0.8f).fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
    }else Modifier.background(MaterialTheme.colorScheme.surface)
        .padding(horizontal = 16.dp)

    // imePadding is added after the chosen modifier, so the column is padded by the on-screen
    // keyboard's height and the input field stays above it.
    Column(modifier = modifier.imePadding()) {
        Text(
            text = component.getSlot().title,
            color = MaterialTheme.colorScheme.textPrimary(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = component.getSlot().composition,
            modifier = Modifier.padding(bottom = 8.dp, top = 12.dp),
            color = MaterialTheme.colorScheme.textPrimary(),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )
        // One 34dp row per reason, in list order; the row and its radio both call selectReason, so
        // tapping the label or the button selects the same reason. The -14dp offset shifts the
        // drawing left without changing the measured size. With an empty reasons list no rows
        // appear and the reasons.last() check below throws.
        state.reasons.forEach { reason ->
            Row(
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .offset(x = (-14).dp)
                    .fillMaxWidth()
                    .height(34.dp)
                    .clickable(
                        onClick = {
                            component.selectReason(reason)
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = state.selectedReason == reason,
                    onClick = {
                        component.selectReason(reason)
                    },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = MaterialTheme.colorScheme.getInactiveColor()
                    )
                )
                // The label switches to the primary text color for the selected reason and to the
                // secondary one for the rest, matching the radio's selected state.
                Text(
                    text = reason.label,
                    color = if (state.selectedReason == reason)
                        MaterialTheme.colorScheme.textPrimary()
                    else MaterialTheme.colorScheme.textSecondary(),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The last reason lets the user type their own text
        if (state.selectedReason == state.reasons.last()) InputField(
            Modifier,
            state.customReason,
            { component.setOtherReason(it) },
            component.getSlot().reasonForProfileDeletion,
        )
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionButton(
                modifier = Modifier.padding(end = 8.dp)
                    .height(48.dp).fillMaxWidth().weight(1f),
                onClick = { component.onDismiss() },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.buttonSecondary())
            ) {
                Text(text = component.getSlot().cancel)
            }
            // Disabled while deleteButtonEnabled is false, so dismiss cannot be triggered until
            // the component's state allows it.
            ActionButton(
                modifier = Modifier.padding(start = 8.dp)
                    .height(48.dp).fillMaxWidth().weight(1f),
                text = component.getSlot().delete,
                onClick = { component.dismiss() },
                enabled = state.deleteButtonEnabled
            )
        }
    }
}
