/*
 * Renders a bordered card that stacks a title, a linked-text body and a footer. Link taps go
 * straight to the caller's callback.
 */
package app.notifications2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cards.CardUK
import app.ui3.LinkText

@Composable
fun NotificationsCard(
    title: String,
    items: ArrayList<TokenBase>,
    footer: String,
    highlighted: Boolean,
    modifier: Modifier,
    onLinkClick: (String) -> Unit
) {
    // The caller's modifier comes first, so its settings apply before the full width, the 2dp
    // outer gap and the 1dp border. The border colour switches from secondary to surface when
    // highlighted.
    CardUK(
        modifier = modifier
            .fillMaxWidth()
            .padding(2.dp)
            .border(
                1.dp,
                if (highlighted) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.secondary,
                RoundedCornerShape(15)
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // Inner padding keeps the three texts clear of the rounded border.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            // The items list is handed over as it is; LinkText decides how tokens become links.
            LinkText(items, onLinkClick = onLinkClick)
            Text(
                text = footer,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
