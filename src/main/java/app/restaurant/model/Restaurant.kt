package app.restaurant.model

/**
 * The feedbackSubjects and deliveryTargets collections are star-typed, so element types are
 * unchecked here.
 */
data class Restaurant(
    val active: Boolean,
    val id: String,
    val title: String,
    val titleForGeocoder: String,
    val domain: String,
    val link: String,
    val feedbackSubjects: List<*>,
    val deliveryTargets: ArrayList<*>,
    val showInSelect: Boolean,
    val sort: Int
)
