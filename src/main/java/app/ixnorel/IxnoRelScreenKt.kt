/*
 * Draws the screen for an IxnoRelComponent by following its models stream: an IxnoRelData model
 * gets a scrollable form, and an IxnoRelLoading model gets a centred spinner. Fixed labels come
 * from component.info, while live values such as points, limits, the selected option, the error
 * and whether confirm is enabled come from the current model. User actions go back to the
 * component through selectPosition, updateCustomPoints, cancel and confirm. The screen keeps no
 * state of its own apart from its scroll position, so every visible change must arrive as a new
 * model.
 */
package app.ixnorel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelComponent
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelData
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelLoading
import app.ui.composables.ActionButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import errors.ErrorText
import fields.PointsTextField
import theme.controlInactive
import theme.secondaryButton
import theme.textPrimary
import app.theme.textSecondary
import cart.points.CustomMode
import cart.points.DefaultMode

/**
 * Stateless composable: it reads the component and forwards events to it, so it recomposes
 * whenever the component publishes a model.
 */
@Composable
fun IxnoRelScreen(component: IxnoRelComponent) {
    // subscribeAsState turns the Decompose Value into Compose State, and the by delegate reads its
    // current value, so each new model triggers recomposition.
    val state by component.models.subscribeAsState()
    // Binding the model to a local val lets each branch smart-cast it; a model of any other type
    // renders nothing here.
    when (val model = state) {
        is IxnoRelData -> {
            // navigationBarsPadding comes before background, so the inset area is left unpainted,
            // and verticalScroll comes last so that the whole form scrolls as one.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.surface)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                    text = component.info.title,
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp)
                )
                // SpaceBetween keeps the subtitle at the left edge and the user's points at the
                // right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = component.info.subtitle,
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // userPoints is already a string in the model, so any number formatting
                    // happens outside this screen.
                    Text(
                        text = model.userPoints,
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = component.info.maxBoundaryPoints,
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // The same maxBoundary string is passed to PointsTextField below, so the limit
                    // shown here and the one given to the field cannot drift apart.
                    Text(
                        text = model.maxBoundary,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // selectableGroup groups the two radio rows for accessibility, and there is only
                // end padding, so the buttons sit at the left edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectableGroup()
                        .padding(end = 16.dp)
                ) {
                    // The whole row and the radio button both call selectPosition, so tapping the
                    // label selects the option too. The two calls must stay in step.
                    Row(
                        modifier = Modifier.clickable { component.selectPosition(DefaultMode.Instance) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selection is a plain equality check against the Instance objects, so at
                        // most one of the two buttons shows as selected, and neither does if
                        // selectedPosition matches neither.
                        RadioButton(
                            selected = model.selectedPosition == DefaultMode.Instance,
                            onClick = { component.selectPosition(DefaultMode.Instance) },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.controlInactive,
                            )
                        )
                        Text(text = model.composition)
                    }
                    Row(
                        modifier = Modifier.clickable { component.selectPosition(CustomMode.Instance) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = model.selectedPosition == CustomMode.Instance,
                            onClick = { component.selectPosition(CustomMode.Instance) },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.controlInactive,
                            )
                        )
                        Column {
                            // Reading the error into a local once means the field's error flag and
                            // the message below are computed from the same value.
                            val error = model.error
                            // The field's own clickable also selects CustomMode, so tapping into
                            // it switches the option; a null customPoints is shown as an empty
                            // field, and the isError flag is off for both null and empty errors.
                            PointsTextField(
                                Modifier.clickable { component.selectPosition(CustomMode.Instance) },
                                model.customPoints ?: "",
                                component.info.placeholder,
                                model.maxBoundary,
                                !error.isNullOrEmpty(),
                                component::updateCustomPoints,
                            )
                            // This uses the same condition as the field's error flag, so the
                            // message appears exactly when the field is drawn in its error state.
                            if (!error.isNullOrEmpty()) {
                                ErrorText(error, Modifier.padding(top = 4.dp))
                            }
                        }
                    }
                }

                // weight(1f) on both buttons splits the width left after the 16dp gap equally
                // between them.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Cancel has no enabled argument and uses the secondaryButton container colour
                    // to set it apart from confirm.
                    ActionButton(
                        modifier = Modifier
                            .height(48.dp)
                            .weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondaryButton
                        ),
                        onClick = { component.cancel() },
                        text = component.info.cancelButtonText,
                    )
                    // Whether confirm is enabled is decided entirely by the model; the screen does
                    // no validation of the custom points itself.
                    ActionButton(
                        modifier =
                            Modifier
                                .height(48.dp)
                                .weight(1f),
                        text = component.info.confirmButtonText,
                        enabled = model.confirmButtonEnabled,
                        onClick = { component.confirm() }
                    )
                }
            }
        }

        is IxnoRelLoading -> {
            // The vertical padding is applied before background, so the surface colour fills only
            // the inner area, and fillMaxHeight(0.5f) takes half of the available height.
            Box(
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner is drawn in the colour scheme's background colour on top of the
                // surface-coloured box.
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }
    }
}
