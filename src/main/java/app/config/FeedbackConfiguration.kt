/*
 * Holds nine boolean switches and one nullable external link as an immutable value, with
 * data-class equality and copy.
 */
package app.config

data class FeedbackConfiguration(
    val showList: Boolean,
    val showButton: Boolean,
    val showRating: Boolean,
    val showAsStarts: Boolean,
    val showPhoto: Boolean,
    val needToFillEmail: Boolean,
    val needToFillPhone: Boolean,
    val showCities: Boolean,
    val showTerminals: Boolean,
    val externalFeedbackLink: String?,
)
