/*
 * Draws the message as one Material 3 Text with no state of its own, so its colours follow
 * whatever MaterialTheme is current.
 */
package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width banner with an error message, in the theme's error colours.
 */
object ErrorBanner {
    @Composable
    fun show(message: String) {
        // The background comes before the padding in the chain, so the 16 dp inset stays inside
        // the coloured area.
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.errorContainer)
                .padding(16.dp),
            color = MaterialTheme.colorScheme.onErrorContainer,
        )
    }
}
