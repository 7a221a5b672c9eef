/*
 * Draws a full-width, semi-bold section title in the background's content colour, so enabled and
 * disabled sections share one layout and differ only in alpha.
 */
package header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The title over a section of the create-order page; a disabled section's title is dimmed. */
@Composable
fun SectionHeader(title: String, isDisabled: Boolean) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
        color = if (isDisabled) {
            // 38% alpha on the same colour dims the title without changing its hue, so a disabled
            // section still reads as part of the page.
            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f)
        } else {
            MaterialTheme.colorScheme.onBackground
        },
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium,
    )
}
