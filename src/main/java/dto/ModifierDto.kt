/*
 * Describes a product modifier decoded from capitalized JSON keys.
 */
package dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ID, Title, Price and the three Value fields must be present, while an absent PriceModified,
 * Image or SWeight decodes as null and an absent InStopList as false.
 */
@Serializable
data class ModifierDto(

    @SerialName("ID")
    val id: String,

    @SerialName("Title")
    val title: String,

    @SerialName("Price")
    val price: Double,

    @SerialName("PriceModified")
    val priceModified: Double? = null,

    @SerialName("InStopList")
    val inStopList: Boolean = false,

    @SerialName("Image")
    val image: ImageDto? = null,

    @SerialName("ValueDefault")
    val valueDefault: Int,

    @SerialName("ValueMin")
    val valueMin: Int,

    @SerialName("ValueMax")
    val valueMax: Int,

    @SerialName("SWeight")
    val weight: Int? = null,
)
