/*
 * Serializable item record whose properties map to capitalized keys through SerialName;
 * Description and Options fall back to null when missing, while every other key is required.
 */
package feature.related

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the default descriptor name, which is what polymorphic
 * serialization writes as the type discriminator.
 */
@Serializable
@SerialName("feature.nomenclature.related.data.dto.RalmeNoItemDto")
data class RalmeNoItemDto(
    @SerialName("ID") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("ProductApiType") val apiType: Int,
    @SerialName("Price") val price: Double,
    @SerialName("Description") val description: String? = null,
    @SerialName("NormalImage") val normalImage: ImageDto,
    @SerialName("Options") val options: Map<String, String>? = null
) {
    /**
     * Empty companion gives extension functions a RalmeNoItemDto.Companion receiver.
     */
    companion object
}
