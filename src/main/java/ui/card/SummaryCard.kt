/*
 * Renders a compact summary card as a padded column. It shows a bold title, a one-line subtitle
 * and a clipped description, with a boarding text and a bed icon packed at the bottom right. The
 * line limits keep cards a steady height: the subtitle never wraps, and the description always
 * takes two or three lines.
 */
package ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.textPrimary
import app.theme.textSecondary
import util.toAnnotatedString
import pro.arora.mobile.multiplatform.R

@Composable
fun ColumnScope.SummaryCard(
    title: String,
    subtitle: String,
    description: String,
    boarding: String
) {
    // SpaceBetween spreads any extra height that the parent imposes across the gaps between
    // children, which pushes the boarding row toward the bottom. With no such height, the children
    // simply stack.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            title,
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )
        // The subtitle is held to one line and cut with an ellipsis, so a long subtitle cannot
        // push the description down.
        Text(
            subtitle,
            modifier = Modifier.padding(bottom = 4.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
        // minLines = 2 reserves two lines even for a short description. A 30-character title gives
        // maxLines 2, so the description is exactly two lines. A title of 25 characters or fewer
        // allows a third line before the ellipsis.
        Text(
           description.toAnnotatedString(),
            color = MaterialTheme.colorScheme.textSecondary,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            // a long title leaves less room for the description
            maxLines = if (title.length>25) 2 else 3,
            minLines = 2,
            style = MaterialTheme.typography.labelMedium
        )

        // fillMaxSize lets the row take all the space left in the card, and Arrangement.End packs
        // the text and icon against the right edge.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The end padding leaves 8dp between the boarding text and the icon.
            Text(
                boarding,
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
            // The icon uses the same secondary colour as the boarding text, so the two read as one
            // unit.
            Icon(
                painter = painterResource(R.drawable.bed),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.secondary
            )

        }
    }
}
