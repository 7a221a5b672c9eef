/*
 * Serializable description of a restaurant hall: coordinates, contacts, working time, amenities
 * and map-image placement, with property names used directly as the serialized keys.
 */
package restaurant.dto2

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent and then decode as null. Every other field is required, so
 * decoding fails if it is missing.
 */
@Serializable
data class RestaurantHallDto(
    val mapImageHref: String? = null,
    val longitude: Double,
    val mapBalloon: String? = null,
    val mapImageSizeY: Int? = null,
    val outdoor: Boolean,
    val address: String,
    val phone1: String? = null,
    val description1: String,
    val latitude: Double,
    val flampWidgetLink: String? = null,
    val organizationID: String,
    val description2: String? = null,
    val places: String,
    val title: String,
    val phone2: String? = null,
    val weight: Int,
    val ownerID: String,
    val flampWidgetID: String? = null,
    val id: String,
    val workTime: String,
    val photos: String,
    val restaurantID: String,
    val wifi: String,
    val parking: Boolean,
    val reservationEnabled: Boolean,
    val plastic: Boolean,
    val animator: Boolean,
    val mapImageSizeX: Int? = null,
    val mapImageOffsetY: Int? = null,
    val mapImageOffsetX: Int? = null,
    val mapContent: String? = null,
    val email: String,
)
