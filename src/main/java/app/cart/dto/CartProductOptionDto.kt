/*
 * Holds the optional name and description of a product option.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object still decodes.
 */
@Serializable
@SerialName("feature.clientstate.data.dto.CartProductOptionDto")
data class CartProductOptionDto(
    @SerialName("Name") val name: String? = null,
    @SerialName("Description") val description: String? = null,
)
