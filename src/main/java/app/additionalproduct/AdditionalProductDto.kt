/*
 * Serializable description of one additional product, holding its identifier, name, Double price
 * and image, each read from a capitalized JSON key.
 */
package app.additionalproduct

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The image field is read from the key NormalImageURL and decoded as an ImageDto.
 */
@Serializable
@SerialName("feature.user.additionalProduct.data.dto.AdditionalProductDto")
data class AdditionalProductDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("Price")
    val price: Double,
    @SerialName("NormalImageURL")
    val image: ImageDto
)
