package app.reviews.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

/**
 * The reviews screen's add-review button (the screen names it as the review card's content):
 * [title] on a filled button over [modifier]'s area, calling [onAddReviewClick].
 */
@Composable
fun ReviewCardContent(modifier: Modifier, onAddReviewClick: () -> Unit, title: String) {
    Box(modifier) {
        Button(onClick = onAddReviewClick, modifier = Modifier.fillMaxSize()) { Text(title) }
    }
}

/** One review of the list, in its card; the reply is titled with the screen's reply title. */
@Composable
fun ReviewItem(review: reviews.ReviewItem, component: arora.multiplatform.components.application.contacts.reviews.ReviewsComponent) {
    ReviewCard(
        review.rating,
        review.date,
        review.userPlaceholder,
        review.userName,
        review.title,
        review.composition,
        review.organizationReply,
        component.state.organizationReplyTitle,
        review.feedbackShowRating,
        true,
    )
}
