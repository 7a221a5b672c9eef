package app.order2

/**
 * Where the courier of a tracked order is; name is the courier's, when the server sends one.
 */
data class ScreenState(
    val latitude: Double,
    val name: String?,
    val longitude: Double
)
