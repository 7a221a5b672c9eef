package app.restaurant.model

import maps.model.GeoPoint

/**
 * The innerCoordinates list may be null while outerCoordinates never is.
 */
data class PolygonConfiguration(
    val strokeColor: String,
    val fillColor: String,
    val fillColorSelected: String,
    val outerCoordinates: ArrayList<GeoPoint>,
    val innerCoordinates: ArrayList<GeoPoint>?
)
