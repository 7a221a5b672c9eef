package location

/** A location fix handed to the address editor: where the user is. */
data class LocationUpdate(
    val latitude: Double,
    val longitude: Double,
)
