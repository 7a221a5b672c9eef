/*
 * Records one modifier on a cart product; every field is required and is read from capitalized
 * keys such as ID.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name replaces the Kotlin class name in the descriptor.
 */
@Serializable
@SerialName("feature.clientstate.data.dto.CartProductModifierDto")
data class CartProductModifierDto(
    @SerialName("ID") val id: String,
    @SerialName("ProductID") val productId: String,
    @SerialName("ModifierID") val modifierId: String,
    @SerialName("Name") val name: String,
    @SerialName("Count") val count: Int,
)
