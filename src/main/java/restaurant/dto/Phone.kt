/*
 * Serializable wrapper that maps the JSON key PhoneNumber onto phoneNumber.
 */
package restaurant.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Phone(
    @SerialName("PhoneNumber")
    val phoneNumber: String,
)
