/*
 * Immutable data for one displayed review. organizationReply is the only nullable field, so a
 * review without a reply holds null there.
 */
package reviews

data class ReviewItem(
    val id: String,
    val date: String,
    val feedbackShowRating: Boolean,
    val feedbackShowPhoto: Boolean,
    val rating: Float,
    val userPlaceholder: String,
    val userName: String,
    val title: String,
    val composition: String,
    val organizationReply: String?
) {

    /**
     * Prints under the name Review, not the class name.
     */
    override fun toString(): String =
        "Review(id=$id, date=$date, feedbackShowRating=$feedbackShowRating, feedbackShowPhoto=$feedbackShowPhoto, rating=$rating, userPlaceholder=$userPlaceholder, userName=$userName, title=$title, composition=$composition, organizationReply=$organizationReply)"
}
