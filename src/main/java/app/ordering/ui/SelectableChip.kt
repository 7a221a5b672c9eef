/*
 * Draws a pill-shaped filter chip: a small round image loaded from the title value beside the
 * subtitle text. Selection changes only the colors, never the size or the content.
 */
package app.ordering.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import app.theme.textSecondary

@Composable
fun FilterChip(modifier: Modifier, title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {


    // Modifier order matters here. The shadow comes before the clip, so it falls outside the pill,
    // while clipping before the background and clickable keeps both the fill and the ripple inside
    // it. Padding comes last, so it insets only the content.
    Row(
        modifier = modifier
            .height(30.dp)
            .shadow(6.dp, CircleShape)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surface, CircleShape)
            .clickable { onClick() }
            .padding(start = 4.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title string, not the subtitle, is the image model handed to AsyncImage.
        AsyncImage(modifier = Modifier.size(24.dp).clip(CircleShape), model = title, contentDescription = "")
        // When selected, the text shares the secondary color with the border; when unselected, the
        // border matches the surface and cannot be seen.
        Text(
            text = subtitle,
            color = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.textSecondary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
