/*
 * Draws a field label in medium-weight labelMedium type. When isRequired is true, a red asterisk
 * in the theme's error color follows it in the same row.
 */
package formcontent

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun LabelWithOptionalMark(
    label: String,

    isRequired: Boolean
) {

    Row {
        Text(
            text = label,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium
        )

        // When false, only the label is emitted, so the row is exactly as wide as the text.
        if (isRequired) {
            Text(
                text = "*",
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
