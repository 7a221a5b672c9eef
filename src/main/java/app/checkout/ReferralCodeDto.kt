/*
 * Serializable wrapper pairing a nested CodeDto with integer order count and order sum under
 * capitalized keys.
 */
package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.user.referralCode.data.dto.ReferralCodeDto")
data class ReferralCodeDto(
    @SerialName("Code") val code: CodeDto,
    @SerialName("OrdersCount") val ordersCount: Int,
    @SerialName("OrdersSum") val ordersSum: Int,
)
