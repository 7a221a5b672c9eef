package app.cart.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with a default (Description, IsCombine, TypeOfCombine, RemovableIngredients) may be
 * absent from the input. Every other key must be present, or decoding of this type fails.
 */
@Serializable
data class CartProductDetailDto(
    @SerialName("NormalImage")
    val normalImage: ImageDto,
    @SerialName("SmallImage")
    val smallImage: ImageDto,
    @SerialName("ID")
    val id: String,
    @SerialName("Price")
    val price: Float,
    @SerialName("ThumbnailImage")
    val thumbnailImage: ImageDto,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Options")
    val options: Map<String, OptionDto>,
    @SerialName("IsCombine")
    val isCombine: Boolean? = null,
    @SerialName("TypeOfCombine")
    val typeOfCombine: String? = null,
    @SerialName("IsBigConstructor")
    val isBigConstructor: Boolean,
    @SerialName("Active")
    val active: Boolean,
    @SerialName("InStopList")
    val inStopList: Boolean,
    @SerialName("RemovableIngredients")
    val removableIngredients: List<RemovableIngredientsDto>? = null

)
