/*
 * A serializable group of modifiers read from the keys ID, Name, Modifiers and GroupImage; only id
 * and modifiers must be present when decoding.
 */
package dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.nomenclature.categoryItems.data.dto.ModifierGroupDto")
internal data class ModifierGroupDto(
    @SerialName("ID")
    val id: String,

    @SerialName("Name")
    val name: String? = null,

    @SerialName("Modifiers")
    val modifiers: List<ModifierDto>,

    @SerialName("GroupImage")
    val image: ImageDto? = null,
)
