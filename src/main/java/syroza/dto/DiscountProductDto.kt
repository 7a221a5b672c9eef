/*
 * Holds one product's data within a discount entry, which uses it for both its action product and
 * its current product.
 */
package syroza.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Description and FirstOption may be missing and then stay null, and FirstOption is read through
 * FirstOptionSerializer; every other key is required.
 */
@Serializable
data class DiscountProductDto (
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Price")
    val price: Double,
    @SerialName("SmallImage")
    val smallImage: ImageDto,
    @SerialName("Quantity")
    val quantity: Double,
    @SerialName("FirstOption")
    @Serializable(with = FirstOptionSerializer::class)
    val firstOption: FirstOption? = null
)
