/*
 * Shows the dishes-for-points cabinet block's error: BraviLinErrorContent reads the component's
 * state and passes a BraviLinError's message to CabinetBlockErrorText, which draws it centred with
 * 16dp padding in the theme's primary text colour.
 */
package app.dishes.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinError
import theme.textPrimary

/**
 * The dishes-for-points block's error: the message the dishes store failed with.
 */
@Composable
fun BraviLinErrorContent(component: BraviLinComponent) {
    // collectAsState recomposes on each new state; any state that is not a BraviLinError returns
    // early, so nothing is drawn.
    val error = component.state().collectAsState().value as? BraviLinError ?: return
    CabinetBlockErrorText(error.message)
}

/** A cabinet block's error message, centred. */
@Composable
fun CabinetBlockErrorText(message: String) {
    Text(
        text = message,
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.textPrimary(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
