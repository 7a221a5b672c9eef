/*
 * Serializable cost and active flag of a service; either may be absent and then stays null.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.clientstate.data.dto.ServiceDto")
data class ServiceDto(
    @SerialName("Cost")
    val cost: Int? = null,
    @SerialName("Active")
    val active: Boolean? = null
)
