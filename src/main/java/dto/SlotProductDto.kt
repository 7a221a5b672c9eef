package dto

import kotlinx.serialization.Serializable
import app.dto2.ImageDto
import app.product.dto.RemovableIngredientDto
import app.product.dto.SlotDto

@Serializable
internal data class SlotProductDto(
    val id: String,
    val name: String,
    val description: String? = null,
    val proteinsAmount: Double,
    val fatAmount: Double,
    val priceInPoints: Double,

//    Идентификатор группы товаров (витрины) для продукта
    val groupId: String,
    val productMobileImage: ImageDto,
    val active: Boolean,
    val carbohydrateAmount: Double,

//    Размер товара
    val measure: Double? = null,
//    Максимальное количество товара в корзине
    val maxInCart: Int? = null,
//    Массив слотов продукта для комбо
    val slots: List<SlotDto>,

//    Использовать ингредиенты вместо описания
    val useIngredientsRatherDescriptions: Boolean = false,
    val combineMobileImage: ImageDto,
//    Признак принадлежности товара к Избранному
    val isFavorite: Boolean,
//    Вес продукта
    val weight: Double,
    val productApiType: Int,
    val smallImage: ImageDto,
    val energyAmount: Double,
    val thumbnailImage: ImageDto,
//    Ссылка на товар
    val link: String? = null,
//    Изменённая цена
    val priceModified: Double,
//    Признак вхождения продукта в стоп лист - временно недоступен
    val inStopList: Boolean,
//    Текущее количество продуктов в заказе
    val quantity: Double? = null,
//    Показывать текст в кнопке цены
    val showTextInPriceButton: Boolean = false,
    val price: Double,
    val normalImage: ImageDto,
    val originalImage: ImageDto?,
    val stickers: List<StickerTagDto>?,
//    Параметры продукта
    val options: Map<String, List<@Serializable(with = OptionDtoSerializer::class) OptionDto>>?,
    val tags: List<TagDto>? = null,
    val modifiersGroups: List<ModifierGroupDto>? = null,
//    Ингредиенты продукта, которые можно удалить
    val removableIngredients: List<RemovableIngredientDto>? = null,
    val descriptionType: Int? = null,
//    Массив ингредиентов продукта
    val ingredientsSet: List<@Serializable(with = ProductInListDtoSerializer::class) ProductDto>? = null
)
