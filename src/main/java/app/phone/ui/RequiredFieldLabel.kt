/*
 * Renders a label as the given text followed by an asterisk in the theme's error colour, side by
 * side in one row.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RequiredFieldLabel(text: String) {
    Row(modifier = Modifier) {
        Text(text = text)
        Text(text = "*", color = MaterialTheme.colorScheme.error)
    }
}
