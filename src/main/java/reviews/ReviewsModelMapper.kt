package reviews

import app.config.FeedbackConfiguration
import app.feedback2.Items
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mvi.store.contacts.review.feedbacks.FeedbacksData
import mvi.store.contacts.review.feedbacks.FeedbacksError
import mvi.store.contacts.review.feedbacks.FeedbacksStore

/**
 * The reviews screen's model for a state of the feedbacks store. A loaded page is added to the
 * reviews already shown (the screen asks for the next page from the count it holds; a review
 * already shown is not repeated); the list, rating, photo and button switches come from the
 * feedback configuration. A failed load shows its message; any other state keeps the model.
 */
internal fun FeedbacksStore.State.toReviewsModel(current: ReviewsModel, feedback: FeedbackConfiguration): ReviewsModel =
    when (this) {
        is FeedbacksData -> ReviewsData(
            totalCount = itemCount,
            reviews = ((current as? ReviewsData)?.reviews.orEmpty() +
                (feedbacks as List<*>).map { (it as Items).toReviewItem(feedback) }).distinctBy { it.id },
            loading = false,
            showReviewsList = feedback.showList,
            feedbackShowButton = feedback.showButton,
        )
        is FeedbacksError -> ErrorModel(message)
        else -> current
    }

private fun Items.toReviewItem(feedback: FeedbackConfiguration) = ReviewItem(
    id = id,
    // The server sends the date in seconds since the epoch; the card shows the day.
    date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(date * 1000)),
    feedbackShowRating = feedback.showRating,
    feedbackShowPhoto = feedback.showPhoto,
    rating = rating.toFloat(),
    // The avatar placeholder is the author's initial.
    userPlaceholder = name.take(1).uppercase(),
    userName = name,
    title = caption,
    composition = text,
    organizationReply = organizationReply.ifEmpty { null },
)
