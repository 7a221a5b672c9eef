/*
 * Renders a gender picker with one radio row per entry in the component's state, plus the slot's
 * title, subtitle and button texts. The view reads state through subscribeAsState, so each new
 * value on stateFlow recomposes the list. A choice goes back only through component.selectGender,
 * and a radio shows as selected only after the component publishes a new selectedGender. The
 * cancel button calls the caller's onDismiss, and the confirm button calls the component's own
 * dismiss.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent

import app.gender.Model
import feature.account.settings.FemaleGender
import feature.account.settings.MaleGender

import theme.dismissButtonColor
import theme.getPrimaryColor
import theme.getTertiaryColor

import uikit.NestedButton
import app.components.Separator

/**
 * The value on stateFlow must be a Model, because any other type makes the cast throw
 * ClassCastException during composition.
 */
@Composable
fun ChangeGenderSlotView(component: ChangeGenderSlotComponent, onDismiss: () -> Unit) {
    (component.stateFlow.subscribeAsState().value as Model).let { state ->
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = component.slot.title,
                color = MaterialTheme.colorScheme.getPrimaryColor(),
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = component.slot.subtitle,
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.getPrimaryColor(),
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Rows follow the order of genderList. With entries A (equal to slot.man), B and C,
            // row A selects MaleGender, while B and C both select FemaleGender and so show as
            // selected together.
            state.genderList.forEach { item ->
                Column {
                    // The option whose title matches the slot's male title maps to Male, every other one to Female
                    val gender = if (item == component.slot.man) MaleGender else FemaleGender
                    // The negative 14dp offset pulls the row left into the column's 16dp
                    // horizontal padding, and the fixed 34dp height keeps every option row the
                    // same size.
                    Row(
                        modifier = Modifier
                            .offset(x = (-14).dp)
                            .fillMaxWidth()
                            .height(34.dp)
                            .clickable {
                                // Tapping anywhere on the row, not only on the radio, selects the
                                // option, and both paths send the same gender value.
                                component.selectGender(gender)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio is selected when the published selectedGender equals this
                        // row's derived gender.
                        RadioButton(
                            selected = state.selectedGender == gender,
                            onClick = {
                                component.selectGender(gender)
                            },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.getTertiaryColor(),
                            ),
                        )
                        // A null entry shows as empty text, and its gender still comes from the
                        // comparison above, which maps it to FemaleGender unless slot.man is also
                        // null.
                        Text(
                            text = item.orEmpty(),
                            color = MaterialTheme.colorScheme.getPrimaryColor(),
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
                // A separator follows every option, including the last one, so one always sits
                // directly above the button row.
                Separator(modifier = Modifier.padding(bottom = 12.dp))
            }
            // Both buttons take weight 1 so they split the row evenly, and the 8dp padding on
            // their facing sides leaves a 16dp gap between them.
            Row(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NestedButton(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .weight(1F),
                    onClick = onDismiss,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.dismissButtonColor(),
                    ),
                    content = {
                        Text(text = component.slot.dismissButtonText)
                    },
                )
                // The confirm button is enabled only while the state's deleteButtonEnabled is
                // true.
                NestedButton(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .weight(1F),
                    onClick = component::dismiss,
                    title = component.slot.confirmButtonText,
                    enabled = state.deleteButtonEnabled,
                )
            }
        }
    }
}
