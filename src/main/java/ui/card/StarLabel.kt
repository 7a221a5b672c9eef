/*
 * Shows a bold label followed by an asterisk in the theme's error colour.
 */
package ui.card

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun StarLabel(text: String) {
    Row {
        Text(text, fontWeight = FontWeight.SemiBold)
        // Aligning the asterisk to the top of the row lifts it above the label's baseline when the
        // two texts differ in height.
        Text(modifier= Modifier.align(Alignment.Top), text = "*", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Medium)
    }
}
