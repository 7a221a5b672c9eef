/*
 * Wraps one optional Product object; if Product is missing or null, it decodes to null.
 */
package app.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.user.obteRix.data.dto.PresentsDto")
data class PresentsDto(
    @SerialName("Product")
    val product: ProductDto? = null
)
