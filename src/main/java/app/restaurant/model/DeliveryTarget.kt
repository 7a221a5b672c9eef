package app.restaurant.model

/**
 * Data class, so equality and hashCode compare every field, including the districts map (by id).
 */
data class DeliveryTarget(
    val id: String,
    val deliverySumPaid: Float,
    val restaurantId: String,
    val organizationId: String,
    val title: String,
    val deliverySum: Float,
    val active: Boolean,
    val weight: Int,
    val districts: LinkedHashMap<String, District>
)
