/*
 * Shows a bold title followed by a struck-through body at 65% opacity, both in the theme's
 * onPrimary color. The two texts are bottom-aligned in one row so their different text sizes line
 * up along the bottom edge.
 */
package app.recipe.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

@Composable
fun TextPairContent(
    title: String?,
    body: String
) {
    Row(verticalAlignment = Alignment.Bottom) {
        // A null title becomes an empty Text, but the 2dp spacer stays, so the body then starts
        // 2dp in from the row's start.
        val actualTitle = title ?: ""

        Text(
            text = actualTitle,
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(Modifier.width(2.dp))

        Text(
            text = body,
            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.65f),
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.LineThrough,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
