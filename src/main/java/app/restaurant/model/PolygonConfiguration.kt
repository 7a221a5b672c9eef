package app.restaurant.model

/**
 * The innerCoordinates list may be null while outerCoordinates never is; elements of both are
 * untyped.
 */
data class PolygonConfiguration(
    val strokeColor: String,
    val fillColor: String,
    val fillColorSelected: String,
    val outerCoordinates: ArrayList<*>,
    val innerCoordinates: ArrayList<*>?
)
