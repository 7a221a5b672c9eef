/*
 * ReviewsModel case for a review list. selectTab compares reviews.size with totalCount to decide
 * whether more pages exist, and it sends nothing while loading is true.
 */
package reviews

data class ReviewsData(
    val totalCount: Int,
    val reviews: List<ReviewItem>,
    val loading: Boolean,
    val showReviewsList: Boolean,
    val feedbackShowButton: Boolean
) : ReviewsModel() {

    override fun toString(): String =
        "Data(totalCount=$totalCount, reviews=$reviews, loading=$loading, showReviewsList=$showReviewsList, feedbackShowButton=$feedbackShowButton)"
}
