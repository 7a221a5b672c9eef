/*
 * Describes one selectable option as an immutable serializable value, holding its price both as a
 * Double and as priceString.
 */
package model.modifier

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be omitted when decoding.
 */
@Serializable
@SerialName("arora.multiplatform.model.product.UIOption")
data class UIOption(
    val id: String,
    val name: String,
    val description: String?,
    val price: Double,
    val priceString: String,
    val relatedKey: String,
    val hasRelated: Boolean = false,
    val isDefault: Boolean,
    val bigImage: String?,
    val inStopList: Boolean? = false,
    val composition: String?
)
