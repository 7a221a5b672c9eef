/*
 * Renders a card row inside a Column, with an optional 40dp image loaded from the label string
 * followed by a text block. The text block holds a semibold title and a secondary description that
 * goes through toAnnotatedString. The image and the text block share the row's 16dp start inset,
 * so the text block's start padding depends on whether an image is shown.
 */
package app.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import image.AsyncImage
import textformat.toAnnotatedString
import theme.textPrimary
import theme.textSecondary

/**
 * label is passed as the image URL, and a null or empty label hides the image.
 */
class CardContent(
    val label: String?,
    val text: String,
    val description: String,
) {
    @Composable
    fun ColumnScope.renderCard() {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // This check must match the bodyStartPadding condition below, or the text block loses
            // its inset or gets it twice.
            if (!label.isNullOrEmpty()) {
                AsyncImage(
                    url = label,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .size(40.dp),
                )
            }

            // Without an image the text block takes over the start inset.
            val bodyStartPadding = if (label.isNullOrEmpty()) 16.dp else 0.dp
            Column(
                modifier = Modifier
                    .padding(
                        start = bodyStartPadding,
                        top = 10.dp,
                        end = 16.dp,
                    ),
            ) {
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = toAnnotatedString(description),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
