/*
 * Holds a removable ingredient's ModifierId and Title, both optional strings that stay null when
 * absent from the input.
 */
package app.product.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.nomenclature.product.data.dto.RemovableIngredientDto")
data class RemovableIngredientDto(
    @SerialName("ModifierId") val modifierId: String? = null,
    @SerialName("Title") val title: String? = null,
)
