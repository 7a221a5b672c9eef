/*
 * Maps the client state payload onto one immutable Kotlin value, with each property bound to a
 * PascalCase wire key. Nested parts such as the promo, cart and delivery payment info are decoded
 * by their own serializers. Delivery payment info uses the hand-written serializer in this
 * package.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with a default may be missing from the input, but the rest are required, so a payload
 * without, say, Cart or SelectedInHall fails to decode. Under the default Json settings,
 * SelectedSelfServiceTerminalId has no default, so its key must be present even when the value is
 * null. RecommendationsList and AvailablePaymentTypes become empty lists when absent but stay null
 * when sent as null.
 */
@Serializable
data class ClientStateDto(
    @SerialName("MobileStateSource")
    val mobileStateSource: Boolean,
    @SerialName("Hash")
    val hash: String,
    @SerialName("Version")
    val version: String,
    @SerialName("Promo")
    val promo: PromoDto,
    @SerialName("SelectedSelfServiceTerminalId")
    val selectedSelfServiceTerminalId: String?,
    @SerialName("OrderType")
    val orderType: Int? = null,
    @SerialName("UserOrderedCallback")
    val userOrderedCallback: Boolean? = null,
    @SerialName("SelectedDeliveryAddress")
    val selectedDeliveryAddress: SelectedDeliveryAddressDto,
    @SerialName("StateOrderData")
    val stateOrderData: StateOrderDataDto,
    @SerialName("Messages")
    val messages: List<String>,
    @SerialName("Invalid")
    val invalid: Boolean,
    @SerialName("Cart")
    val cart: CartDto,
    @SerialName("RecommendationsList")
    val recommendationsList: List<String>? = emptyList(),
    @SerialName("PriorityService")
    val priorityService: ServiceDto,
    @SerialName("ServiceFee")
    val serviceFee: ServiceDto,
    @SerialName("DeliveryPaymentInfo")
    val deliveryPaymentInfo: DeliveryPaymentInfoDto,
    @SerialName("FinalCalculatePrice")
    val finalCalculatePrice: Double,
    @SerialName("DelayTimeSec")
    val delayTimeSec: Int,
    @SerialName("AverageTimeSec")
    val averageTimeSec: Int,
    @SerialName("Messages2")
    val messages2: List<String>? = null,
    @SerialName("LimitOrderPeriod")
    val limitOrderPeriod: LimitOrderPeriodDto? = null,
    @SerialName("AvailablePaymentTypes")
    val availablePaymentTypes: List<String>? = emptyList(),
    @SerialName("SelectedInHall")
    val selectedInHall: SelectedInHallDto,
)
