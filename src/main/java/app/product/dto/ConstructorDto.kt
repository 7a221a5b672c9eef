package app.product.dto

import app.dto2.ImageDto
import dto.CategoryDto
import dto.OptionDto
import dto.OptionDtoSerializer
import dto.ProductDto
import dto.ProductInListDtoSerializer
import dto.StickerTagDto
import kotlinx.serialization.Serializable

/**
 * Properties with a "= null" default may be absent from the input and decode as null. Every
 * property without a default, including the images, categories and flags, must be present, or
 * kotlinx.serialization throws a MissingFieldException on decode. Unknown keys are rejected unless
 * the Json instance is configured to ignore them.
 */
@Serializable
data class ConstructorDto(
    val id: String,
    val name: String,
    val description: String? = null,
    val productApiType: Int,
    val price: Double,
    val weight: Double,
    val originalImage: ImageDto,
    val maxInCart: Int? = null,
    val groupId: String,
    val normalImage: ImageDto,
    val canReName: Boolean,
    val proteinsAmount: Double,
    val priceInPoints: Double,
    val combineMobileImage: ImageDto? = null,
    val fatAmount: Double,
    val thumbnailImage: ImageDto,
    val priceModified: Double,
    val carbohydrateAmount: Double,
    val smallImage: ImageDto,
    val maxCountModifiers: Int? = null,
    val energyAmount: Double,
    val quantity: Double? = null,
    val useIngredientsRatherDescriptions: Boolean,
    val options: Map<String, List<@Serializable(with = OptionDtoSerializer::class) OptionDto>>? = null,
    val categories: List<CategoryDto>,
    val inStopList: Boolean,
    val productMobileImage: ImageDto? = null,
    val isFavorite: Boolean,
    val noOrderTypeReasonText: String? = null,
    val active: Boolean,
    val link: String,
    val showTextInPriceButton: Boolean,
    val measure: Double? = null,
    val stickers: List<StickerTagDto>? = null,
    val removableIngredients: List<RemovableIngredientDto>? = null,
    val ingredientsSet: List<@Serializable(with = ProductInListDtoSerializer::class) ProductDto>? = null,
    val descriptionType: Int? = null,
)
