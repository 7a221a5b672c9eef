/*
 * Holds four required integers decoded by kotlinx.serialization from the "Type", "Add", "Sub" and
 * "Sum" keys.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.order.orderinfo.data.dto.PointsChangeDto")
data class PointsChangeDto(
    @SerialName("Type") val type: Int,
    @SerialName("Add")  val add: Int,
    @SerialName("Sub")  val sub: Int,
    @SerialName("Sum")  val sum: Int,
)
