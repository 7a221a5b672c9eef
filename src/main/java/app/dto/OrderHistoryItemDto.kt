package app.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An item of an order in the order history; the history shows only its picture, so that is all
 * that is read of it.
 */
@Serializable
@SerialName("feature.order.orderhistory.data.dto.OrderHistoryItemDto")
data class OrderHistoryItemDto(
    @SerialName("SmallImage") val smallImage: ImageDto,
)
