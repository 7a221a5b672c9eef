package app.product.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names are PascalCase via SerialName. Every field except none has a default, so a payload
 * missing any key fails to decode.
 */
@Serializable
data class SlotDto (
    @SerialName("IsRequired")
    val isRequired: Boolean,
    @SerialName("ID")
    val id: String,
    @SerialName("Products")
    val products: List<ProductDto>,
    @SerialName("SortWeight")
    val sortWeight: Double,
    @SerialName("Name")
    val name: String,
    @SerialName("Image")
    val image: ImageDto
)
