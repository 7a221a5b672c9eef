/*
 * Describes one restaurant hall decoded with kotlinx.serialization, mapping PascalCase JSON keys
 * to Kotlin properties and nesting a list of Phone objects beside plain photo strings.
 */
package restaurant.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only email has a default, so input may omit the Email key and still decode. Every other key must
 * be present, or decoding fails with a missing-field error. JSON uses each SerialName, for example
 * Plactic for plastic, not the Kotlin property name.
 */
@Serializable
data class RestaurantHallDto(
    @SerialName("Animator")
    val animator: Boolean,
    @SerialName("ID")
    val id: String,
    @SerialName("Email")
    val email: String? = null,
    @SerialName("Description")
    val description: String,
    @SerialName("ExternalReservationLink")
    val externalReservationLink: String,
    @SerialName("Address")
    val address: String,
    @SerialName("SortWeight")
    val sortWeight: Int,
    @SerialName("Link2")
    val link2: String,
    @SerialName("Link1Description")
    val link1Description: String,
    @SerialName("Link2Description")
    val link2Description: String,
    @SerialName("Outdoor")
    val outdoor: Boolean,
    @SerialName("Reservation")
    val reservation: Boolean,
    @SerialName("ReservationEnabled")
    val reservationEnabled: Boolean,
    @SerialName("Parking")
    val parking: Boolean,
    @SerialName("AddressMapOrganisation")
    val addressMapOrganisation: String,
    @SerialName("WorkTime")
    val workTime: String,
    @SerialName("Link1")
    val link1: String,
    @SerialName("Title")
    val title: String,
    @SerialName("Photos")
    val photos: List<String>,
    @SerialName("Places")
    val places: String,
    @SerialName("Plactic")
    val plastic: Boolean,
    @SerialName("Phones")
    val phones: List<Phone>,
)
