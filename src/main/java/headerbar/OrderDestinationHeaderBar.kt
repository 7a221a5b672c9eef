/*
 * Lays out one tappable row: a leading icon, a two-line text column that takes the remaining
 * width, and a trailing slot that switches between an icon and a spinner. Both icons use the
 * theme's secondary colour, and the texts use the theme's list-title and subtitle colours.
 */
package headerbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.listItemTitleColor
import theme.subtitleColor

/**
 * The order destination's row in a section: the leading icon, the order type over the address, and
 * the trailing icon, or a spinner in its place while [loading]; a tap calls [onClick].
 */
@Composable
fun OrderDestinationHeaderBar(
    onClick: () -> Unit,
    leftIcon: Painter,
    title: String,
    rightIcon: Painter,
    subtitle: String,
    loading: Boolean,
) {
    // The whole row, padding included, is the click target, so a tap anywhere calls onClick, even
    // while loading.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = leftIcon,
            contentDescription = "",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 12.dp).size(20.dp),
            tint = MaterialTheme.colorScheme.secondary,
        )
        // weight(1f) gives the column whatever width the two icons leave, so a long subtitle is
        // cut off instead of pushing the trailing slot out of the row.
        Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.listItemTitleColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium,
            )
            // Kept to one line; a long address ends in an ellipsis.
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.subtitleColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The spinner's box has the trailing icon's size and end padding, so the row keeps the
        // same size when loading toggles.
        if (loading) {
            Box(Modifier.padding(end = 16.dp).size(20.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            Icon(
                painter = rightIcon,
                contentDescription = "",
                modifier = Modifier.padding(end = 16.dp).size(20.dp),
                tint = MaterialTheme.colorScheme.secondary,
            )
        }
    }
}
