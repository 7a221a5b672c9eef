/*
 * Describes one gift by product ID, the cart sum that makes it available, and a maximum count; all
 * three keys are required.
 */
package galvonix.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GiftDto(
    @SerialName("AvailableFromCartSum")
    val availableFromCartSum: Double,
    @SerialName("GiftProductID")
    val id: String,
    @SerialName("MaxCount")
    val maxCount: Int
)
