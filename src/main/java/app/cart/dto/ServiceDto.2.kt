package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes to ServiceDto(null, null).
 */
@Serializable
data class ServiceDto(
    @SerialName("Cost")
    val cost: Int? = null,
    @SerialName("Active")
    val active: Boolean? = null
)
