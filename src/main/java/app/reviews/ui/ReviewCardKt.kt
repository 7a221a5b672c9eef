/*
 * Wraps a review's content in a full-width card and forwards the text, rating and reply fields
 * unchanged to ReviewCardContent.
 */
package app.reviews.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.CardUK
import androidx.compose.material3.CardDefaults

@Composable
fun ReviewCard(
    rating: Float,
    date: String,
    userPlaceholder: String,
    userName: String,
    title: String,
    composition: String,
    reply: String?,
    organizationReplyTitle: String,
    hasRating: Boolean,
    isEnabled: Boolean
) {
    // The 8dp vertical padding on each card adds up to 16dp of space between two cards stacked one
    // after another.
    CardUK(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        // The card's default elevation
        elevation = CardDefaults.cardElevation()
    ) {
        // Arguments are positional and follow ReviewCardContent's parameter order, which differs
        // from this function's, so reordering either signature means checking this call.
        ReviewCardContent(
            title,
            composition,
            reply,
            hasRating,
            rating,
            date,
            userName,
            userPlaceholder,
            organizationReplyTitle
        )
    }
}
