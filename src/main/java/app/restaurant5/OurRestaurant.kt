/*
 * Holds one location's city, address, hours, phones, images, reservation flag, optional tour link
 * and email.
 */
package app.restaurant5

data class OurRestaurant(
	val id: String,
	val city: String,
	val address: String,
	val workTime: String,
	val phones: ArrayList<String>,
	val tourLink: String? = null,
	val imageUrls: ArrayList<String>,
    val reservationEnabled: Boolean,
	val email: String?
)
