/*
 * Pairs an ingredient title with a modifier id, and both read as null when their key is missing.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemovableIngredientDto(
    @SerialName("Title")
    val title: String? = null,
    @SerialName("ModifierId")
    val modifierId: String? = null,
)
