/*
 * Holds an order's status code, title and number decoded by kotlinx.serialization, with an
 * optional nested CourierLocationDto.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "CourierLocation" key decodes as null.
 */
@Serializable
@SerialName("feature.order.orderinfo.data.dto.OrderStatusDto")
data class OrderStatusDto(
    @SerialName("Status")         val status: Int,
    @SerialName("StatusTitle")    val statusTitle: String,
    @SerialName("Number")         val number: String,
    @SerialName("CourierLocation") val courierLocation: CourierLocationDto? = null,
)
