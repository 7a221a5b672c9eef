/*
 * Always draws a label followed by an asterisk in the theme's error color, both medium weight in
 * labelMedium style. It matches LabelWithOptionalMark with isRequired set to true.
 */
package formcontent

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RequiredLabel(label: String) {
    Row {
        Text(
            text = label,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium
        )
        Text(
            text = "*",
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
