package dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import app.dto2.ImageDto

@Serializable
data class SlotProductDto(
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
    val slots: List<@Contextual Any?>,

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
    val stickers: List<@Contextual Any?>?,
//    Параметры продукта
    val options: Map<@Contextual Any?, @Contextual Any?>?,
    val tags: List<@Contextual Any?>? = null,
    val modifiersGroups: List<@Contextual Any?>? = null,
//    Ингредиенты продукта, которые можно удалить
    val removableIngredients: List<@Contextual Any?>? = null,
    val descriptionType: Int? = null,
//    Массив ингредиентов продукта
    val ingredientsSet: List<@Contextual Any?>? = null
)
