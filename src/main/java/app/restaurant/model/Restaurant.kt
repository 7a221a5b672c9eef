package app.restaurant.model

/**
 * The feedbackSubjects collection is star-typed, so its element type is unchecked here.
 */
data class Restaurant(
    val active: Boolean,
    val id: String,
    val title: String,
    val titleForGeocoder: String,
    val domain: String,
    val link: String,
    val feedbackSubjects: List<*>,
    val deliveryTargets: ArrayList<DeliveryTarget>,
    val showInSelect: Boolean,
    val sort: Int
)
