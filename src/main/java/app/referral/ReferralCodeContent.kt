/*
 * Renders a referral-code screen driven by the component's observed state. While loading, only a
 * loading overlay is shown. Otherwise a scrolling column shows a title and description from
 * component.slot, an input field bound to state.code, and an action button. Each edit in the field
 * goes to setReferralCode, and the state that comes back feeds the next recomposition.
 */
package app.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coroutine.ReferralCodeComponentImpl
import app.ui.composables.ActionButton
import app.cabinet.points.LoadingOverlay
import theme.textPrimary
import app.theme.textSecondary
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun ReferralCodeContent(
    component: ReferralCodeComponentImpl
) {
    // subscribeAsState turns the component's state into Compose State, so each new state value
    // recomposes this function.
    val state by component.state.subscribeAsState()

    // While isLoading is true, the form is not composed at all, so the field and button cannot be
    // used.
    if (state.isLoading) {
        LoadingOverlay()
    } else {
        // The background comes before padding, so the 16dp side padding is also filled with the
        // surface colour; rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The title and description are read from component.slot, not from state.
            Text(
                text = component.slot.title,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = component.slot.composition,
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.textSecondary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )

            // Referral code input
            ProfileTextField(
                value = state.code,
                error = state.error,
                label = component.slot.inputLabel,
                enabled = state.isEnabled,
                placeholder = component.slot.placeholder,
                onValueChange = { component.setReferralCode(it) },
            )

            // The button is enabled only when state.isCompleted is true; a click calls copyCode.
            ActionButton(
                modifier = Modifier
                    .padding(top = 56.dp, bottom = 16.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                onClick = component::copyCode,
                text = component.slot.save,
                enabled = state.isCompleted
            )
        }
    }
}
