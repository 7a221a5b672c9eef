package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.dto2.ImageDto
import app.product.dto.RemovableIngredientDto
import app.product.dto.SlotDto

@Serializable
internal data class SlotProductDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("ProteinsAmount")
    val proteinsAmount: Double,
    @SerialName("FatAmount")
    val fatAmount: Double,
    @SerialName("PriceInPoints")
    val priceInPoints: Double,

//    Идентификатор группы товаров (витрины) для продукта
    @SerialName("GroupID")
    val groupId: String,
    @SerialName("ProductMobileImage")
    val productMobileImage: ImageDto,
    @SerialName("Active")
    val active: Boolean,
    @SerialName("CarbohydrateAmount")
    val carbohydrateAmount: Double,

//    Размер товара
    @SerialName("Measure")
    val measure: Double? = null,
//    Максимальное количество товара в корзине
    @SerialName("MaxInCart")
    val maxInCart: Int? = null,
//    Массив слотов продукта для комбо
    @SerialName("Slots")
    val slots: List<SlotDto>,

//    Использовать ингредиенты вместо описания
    @SerialName("UseIngredientsRatherDescriptions")
    val useIngredientsRatherDescriptions: Boolean = false,
    @SerialName("CombineMobileImage")
    val combineMobileImage: ImageDto,
//    Признак принадлежности товара к Избранному
    @SerialName("IsFavorite")
    val isFavorite: Boolean,
//    Вес продукта
    @SerialName("Weight")
    val weight: Double,
    @SerialName("ProductApiType")
    val productApiType: Int,
    @SerialName("SmallImage")
    val smallImage: ImageDto,
    @SerialName("EnergyAmount")
    val energyAmount: Double,
    @SerialName("ThumbnailImage")
    val thumbnailImage: ImageDto,
//    Ссылка на товар
    @SerialName("Link")
    val link: String? = null,
//    Изменённая цена
    @SerialName("PriceModified")
    val priceModified: Double,
//    Признак вхождения продукта в стоп лист - временно недоступен
    @SerialName("InStopList")
    val inStopList: Boolean,
//    Текущее количество продуктов в заказе
    @SerialName("Quantity")
    val quantity: Double? = null,
//    Показывать текст в кнопке цены
    @SerialName("ShowTextInPriceButton")
    val showTextInPriceButton: Boolean = false,
    @SerialName("Price")
    val price: Double,
    @SerialName("NormalImage")
    val normalImage: ImageDto,
    @SerialName("OriginalImage")
    val originalImage: ImageDto?,
    @SerialName("StickerTags")
    val stickers: List<StickerTagDto>?,
//    Параметры продукта
    @SerialName("Options")
    val options: Map<String, List<@Serializable(with = OptionDtoSerializer::class) OptionDto>>?,
    @SerialName("Tags")
    val tags: List<TagDto>? = null,
    @SerialName("ModifierGroups")
    val modifiersGroups: List<ModifierGroupDto>? = null,
//    Ингредиенты продукта, которые можно удалить
    @SerialName("RemovableIngredients")
    val removableIngredients: List<RemovableIngredientDto>? = null,
    @SerialName("DescriptionType")
    val descriptionType: Int? = null,
//    Массив ингредиентов продукта
    @SerialName("IngredientsSet")
    val ingredientsSet: List<@Serializable(with = ProductInListDtoSerializer::class) ProductDto>? = null
)
