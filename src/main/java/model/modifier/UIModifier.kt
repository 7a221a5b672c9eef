package model.modifier

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * UI-модификатор
 * @property price цена
 * @property isActive активен
 * @property name название
 * @property priceValue значение цены
 * @property image изображение
 * @property valueMin минимальное количество
 * @property valueMax максимальное количество
 * @property valueDefault количество по умолчанию
 * @property productAttachedTo товар, к которому привязан
 * @property constructorBigImage изображение конструктора
 * @property inStopList в стоп-листе
 * @property recommended рекомендуемый
 * @property groupId уникальный идентификатор группы
 * @property groupSort порядок сортировки группы
 * @property id уникальный идентификатор модификатора
 */
@Serializable
@SerialName("arora.multiplatform.model.product.UIModifier")
data class UIModifier(
    val id: String,
    val groupId: String,
    val price: String,
    val priceValue: Double,
    val isActive: Boolean,
    val name: String,
    val image: String?,
    val valueMin: kotlin.Int?,
    val valueMax: kotlin.Int?,
    val valueDefault: kotlin.Int?,
    val productAttachedTo: String?,
    val constructorBigImage: String?,
    val inStopList: Boolean,
    val recommended: Boolean,
    val groupSort: kotlin.Int,
)
