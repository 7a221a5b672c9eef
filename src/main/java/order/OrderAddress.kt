package order

/**
 * Delivery address of an order as the server gives it; every part may be missing.
 */
data class OrderAddress(
    val city: String?,
    val street: String?,
    val house: String?,
    val buildingUnit: String?,
    val apartmentNumber: String?,
    val section: String?,
    val floor: String?,
    val flatDoor: String?
)
