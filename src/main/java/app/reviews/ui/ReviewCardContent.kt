/*
 * Lays out the body of one review: a header row with an optional star rating and the date, an
 * author row with a round placeholder badge and the name, then the review title and text, and
 * finally the organisation's reply block when a reply is present. Every value is shown as given,
 * with no formatting or stored state, and the rating bar gets a handler that discards changes, so
 * the card is display-only.
 */
package app.reviews.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.nutrition.ui.RatingBar
import app.theme.textColor as primaryTextColor
import app.theme.textSecondary as secondaryTextColor

@Composable
fun ReviewCardContent(
    title: String,
    composition: String,
    reply: String?,
    hasRating: Boolean,
    rating: Float,
    date: String,
    userName: String,
    userPlaceholder: String,
    organizationReplyTitle: String,
) {
    Column(Modifier.padding(16.dp)) {
        // SpaceBetween pushes the rating to the left edge and the date to the right; when
        // hasRating is false the date is the only child and ends up at the start.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (hasRating) {
                // Read-only rating: changes are ignored
                val onRatingChanged = remember { { _: Int -> } }
                RatingBar(rating, onRatingChanged)
            }
            Text(
                date,
                color = MaterialTheme.colorScheme.secondaryTextColor,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Row(
            modifier = Modifier.padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 28dp circle filled with the secondary colour at 40% alpha, with the placeholder
            // text centred inside it in the surface colour.
            Box(
                Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    userPlaceholder,
                    color = MaterialTheme.colorScheme.surface,
                    fontWeight = FontWeight.W600,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Text(
                userName,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        Text(
            title,
            Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.primaryTextColor,
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            composition,
            color = MaterialTheme.colorScheme.secondaryTextColor,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.bodyMedium
        )
        // Both null and an empty string hide the whole reply block, including its title;
        // isNullOrEmpty also lets the compiler treat reply as a non-null String inside this
        // branch, which the Text below needs.
        if (!reply.isNullOrEmpty()) {
            // As elsewhere, the 12dp top padding separates the block from the review text outside
            // the rounded background, and the 8dp padding applied after background insets the
            // title and reply inside it.
            Column(
                Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.background)
                    .padding(8.dp)
            ) {
                Text(
                    organizationReplyTitle,
                    Modifier.padding(bottom = 6.dp),
                    color = MaterialTheme.colorScheme.primaryTextColor,
                    fontWeight = FontWeight.W600,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    reply,
                    color = MaterialTheme.colorScheme.secondaryTextColor,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
