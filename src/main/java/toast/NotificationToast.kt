/*
 * Shows a notice card with a bold title over a smaller subtitle, coloured as an error or as an
 * ordinary notice by one flag, and closed by tapping the card.
 */
package toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A notice over a form: [titleToast] over [subToast], in the error colours when [isAlertError];
 * a tap dismisses it ([onDismiss]).
 */
@Composable
fun NotificationToast(titleToast: String, subToast: String, onDismiss: () -> Unit, isAlertError: Boolean) {
    // Error notices use the error container pair and all others the primary container pair, so the
    // text colour always matches its background.
    val colors = if (isAlertError) {
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer, contentColor = MaterialTheme.colorScheme.onErrorContainer)
    } else {
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer, contentColor = MaterialTheme.colorScheme.onPrimaryContainer)
    }
    // Padding comes before clickable, so the 16dp margin around the card lies outside both the
    // card surface and the tap area; a tap anywhere on the card itself dismisses it.
    Card(colors = colors, modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onDismiss)) {
        Column(Modifier.padding(16.dp)) {
            Text(titleToast, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            Text(subToast, modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
