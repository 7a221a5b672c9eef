/*
 * Describes one modifier of a constructor category as it is decoded from JSON, with each
 * capitalized key mapped to a property through SerialName.
 */
package dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails unless every key is present, including both
 * image objects and the three Value bounds.
 */
@Serializable
data class ConstructorCategoryModifierDto(

    @SerialName("ID")
    val id: String,

    @SerialName("CategoryID")
    val categoryId: String,

    @SerialName("Name")
    val name: String,

    @SerialName("Price")
    val price: Double,

    @SerialName("ProductAttachedTo")
    val productAttachedTo: String,

    @SerialName("ValueMin")
    val valueMin: Int,

    @SerialName("AppliedImageBig")
    val appliedImageBig: ImageDto,

    @SerialName("Active")
    val active: Boolean,

    @SerialName("InStopList")
    val inStopList: Boolean,

    @SerialName("SmallImage")
    val smallImage: ImageDto,

    @SerialName("Recommended")
    val recommended: Boolean,

    @SerialName("ValueDefault")
    val valueDefault: Int,

    @SerialName("ValueMax")
    val valueMax: Int,
)
