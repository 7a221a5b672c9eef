/*
 * Draws a semibold label followed by an asterisk in the theme's error color, top-aligned in one
 * row so the asterisk sits level with the label's top edge rather than its baseline.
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
fun LabelWithAsterisk(text: String) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text(text, fontWeight = FontWeight.SemiBold)
        Text(
            "*",
            modifier = Modifier.align(Alignment.Top),
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Medium
        )
    }
}
