/*
 * Stacks a back button over the error text in one full-width column, padded 16 dp, with 16 dp
 * between them.
 */
package errorhandling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.BackButton
import app.profile.ErrorStateContent

/** A screen whose load failed: the error [message] and a back button that runs [onBackClicked]. */
@Composable
fun HandleError(message: String, onBackClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        BackButton(onClick = onBackClicked)
        // The message goes in as the error content's title, and the back button is the screen's
        // only action.
        ErrorStateContent(title = message, modifier = Modifier.fillMaxWidth())
    }
}
