/*
 * A one-off text notice drawn in the theme's error-container colours.
 */
package app.ui.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A short notice on a tinted rounded background. */
@Composable
fun NoticeLabel(text: String, modifier: Modifier = Modifier) {
    // The background comes before the padding in the chain, so the tint and rounded corners cover
    // the padded area around the text.
    Text(
        text = text,
        modifier = modifier
            .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onErrorContainer,
        style = MaterialTheme.typography.bodyMedium,
    )
}
