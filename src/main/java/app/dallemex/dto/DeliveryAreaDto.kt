/*
 * Serializable record for one delivery area, held in DalleMexDto's deliveryAreas list.
 */
package app.dallemex.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are non-null with no defaults, so each key must be present when decoding.
 */
@Serializable
@SerialName("feature.restaurant.dallemex.data.dto.DeliveryAreaDto")
internal data class DeliveryAreaDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("MinDeliveryPrice")
    val minDeliveryPrice: String,
    @SerialName("Color")
    val color: String
)
