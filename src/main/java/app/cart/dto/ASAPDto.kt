package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether an order "as soon as possible" can be made now and whether the settings allow it.
 */
@Serializable
data class ASAPDto(
    @SerialName("Available")
    val available: Boolean,
    @SerialName("EnabledBySettings")
    val enabledBySettings: Boolean,
)
