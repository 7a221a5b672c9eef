/*
 * Describes one slot decoded from JSON with capitalized keys, holding its products, sort weight,
 * name and image.
 */
package app.product.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import dto.ProductDto
import dto.ProductInListDtoSerializer
import kotlinx.serialization.Serializable

/**
 * No key has a default, so each one must be present; each list element is read by
 * ProductInListDtoSerializer instead of ProductDto's own serializer.
 */
@Serializable
data class SlotDto (
    @SerialName("IsRequired")
    val isRequired: Boolean,
    @SerialName("ID")
    val id: String,
    @SerialName("Products")
    val products: List<@Serializable(with = ProductInListDtoSerializer::class) ProductDto>,
    @SerialName("SortWeight")
    val sortWeight: Double,
    @SerialName("Name")
    val name: String,
    @SerialName("Image")
    val image: ImageDto
)
