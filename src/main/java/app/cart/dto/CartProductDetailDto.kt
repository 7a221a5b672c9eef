/*
 * Holds one cart product's details for kotlinx.serialization: three image sizes, ID, price,
 * description, option map, combine and constructor flags, availability and removable ingredients.
 */
package app.cart.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Options maps string keys to CartProductOptionDto. A missing required key such as Active or
 * InStopList makes decoding fail, while absent optional fields stay null.
 */
@Serializable
@SerialName("feature.clientstate.data.dto.CartProductDetailDto")
data class CartProductDetailDto(
    @SerialName("NormalImageURL")
    val normalImage: ImageDto,
    @SerialName("SmallImageURL")
    val smallImage: ImageDto,
    @SerialName("ID")
    val id: String,
    @SerialName("Price")
    val price: Float,
    @SerialName("ThumbnailImageURL")
    val thumbnailImage: ImageDto,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Options")
    val options: Map<String, CartProductOptionDto>,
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
    val removableIngredients: List<String>? = null,
)
