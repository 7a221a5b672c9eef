/*
 * Describes a product record that is read from and written to JSON with kotlinx.serialization,
 * binding each property to a PascalCase key such as "ID" or "MaxInCart" through @SerialName.
 * Nested images, categories, sticker tags and removable ingredients are handled by their own DTO
 * types. Option lists and the ingredient set are decoded element by element with custom
 * serializers.
 */
package app.product.dto

import app.dto2.ImageDto
import dto.CategoryDto
import dto.OptionDto
import dto.OptionDtoSerializer
import dto.ProductDto
import dto.ProductInListDtoSerializer
import dto.StickerTagDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with a default of null may be missing from the input and then decode as null. Every
 * other property is required, so a payload without, for example, "Price" or "Link" fails with a
 * MissingFieldException. Each OptionDto in the Options map and each ProductDto in IngredientsSet
 * is handled by the named custom serializer instead of the type's own one. Under Json's default
 * settings, null-defaulted properties are left out when encoding.
 */
@Serializable
data class ConstructorDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("ProductApiType")
    val productApiType: Int,
    @SerialName("Price")
    val price: Double,
    @SerialName("Weight")
    val weight: Double,
    @SerialName("OriginalImage")
    val originalImage: ImageDto,
    @SerialName("MaxInCart")
    val maxInCart: Int? = null,
    @SerialName("GroupID")
    val groupId: String,
    @SerialName("NormalImage")
    val normalImage: ImageDto,
    @SerialName("CanReName")
    val canReName: Boolean,
    @SerialName("ProteinsAmount")
    val proteinsAmount: Double,
    @SerialName("PriceInPoints")
    val priceInPoints: Double,
    @SerialName("CombineMobileImage")
    val combineMobileImage: ImageDto? = null,
    @SerialName("FatAmount")
    val fatAmount: Double,
    @SerialName("ThumbnailImage")
    val thumbnailImage: ImageDto,
    @SerialName("PriceModified")
    val priceModified: Double,
    @SerialName("CarbohydrateAmount")
    val carbohydrateAmount: Double,
    @SerialName("SmallImage")
    val smallImage: ImageDto,
    @SerialName("MaxCountModifiers")
    val maxCountModifiers: Int? = null,
    @SerialName("EnergyAmount")
    val energyAmount: Double,
    @SerialName("Quantity")
    val quantity: Double? = null,
    @SerialName("UseIngredientsRatherDescriptions")
    val useIngredientsRatherDescriptions: Boolean,
    @SerialName("Options")
    val options: Map<String, List<@Serializable(with = OptionDtoSerializer::class) OptionDto>>? = null,
    @SerialName("Categories")
    val categories: List<CategoryDto>,
    @SerialName("InStopList")
    val inStopList: Boolean,
    @SerialName("ProductMobileImage")
    val productMobileImage: ImageDto? = null,
    @SerialName("IsFavorite")
    val isFavorite: Boolean,
    @SerialName("NoOrderTypeReasonText")
    val noOrderTypeReasonText: String? = null,
    @SerialName("Active")
    val active: Boolean,
    @SerialName("Link")
    val link: String,
    @SerialName("ShowTextInPriceButton")
    val showTextInPriceButton: Boolean,
    @SerialName("Measure")
    val measure: Double? = null,
    @SerialName("StickerTags")
    val stickers: List<StickerTagDto>? = null,
    @SerialName("RemovableIngredients")
    val removableIngredients: List<RemovableIngredientDto>? = null,
    @SerialName("IngredientsSet")
    val ingredientsSet: List<@Serializable(with = ProductInListDtoSerializer::class) ProductDto>? = null,
    @SerialName("DescriptionType")
    val descriptionType: Int? = null,
)
