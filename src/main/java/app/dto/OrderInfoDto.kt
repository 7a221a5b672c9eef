/*
 * Describes an order record for kotlinx.serialization, binding each Kotlin property to a
 * capitalised wire key such as "ID" or "TargetTerminalID" through @SerialName. Encoding and
 * decoding go through the hand-written OrderInfoDtoSerializer. That serializer uses the position
 * of each property as its element index, and the companion's lazySerializers array uses the same
 * index. The nullable properties with a null default are the only ones a payload may leave out.
 */
package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * With the with argument the plugin generates no serializer of its own, so
 * OrderInfoDto.serializer() and format lookups resolve to OrderInfoDtoSerializer. Adding, removing
 * or reordering a property here therefore needs matching changes to the descriptor,
 * childSerializers, deserialize and serialize there.
 */
@Serializable(with = OrderInfoDtoSerializer::class)
data class OrderInfoDto(

    @SerialName("ID")
    val id: String,

    @SerialName("ClientPhone")
    val clientPhone: String,

    @SerialName("Status")
    val status: Int,

    @SerialName("StatusTitle")
    val statusTitle: String? = null,

    @SerialName("PersonCount")
    val personCount: Int,

    @SerialName("SumWithDiscount")
    val sumWithDiscount: Double,

    @SerialName("Change")
    val change: Int,

    @SerialName("Comment")
    val comment: String,

    @SerialName("Created")
    val createdMillis: Double,

    @SerialName("Updated")
    val updatedMillis: Double,

    @SerialName("SumTotal")
    val sumTotal: Double,

    @SerialName("Sum")
    val sum: Double,

    @SerialName("PaidWithDiscount")
    val paidWithDiscount: Double,

    @SerialName("Tax")
    val tax: Double,

    @SerialName("OrderDeliveryType")
    val orderTime: Double,

    @SerialName("AverageTimeSec")
    val averageTime: Int,

    @SerialName("ClientName")
    val clientName: String,

    @SerialName("RestaurantID")
    val restaurantId: String,

    @SerialName("Number")
    val orderNumber: String,

    @SerialName("OrderType")
    val orderType: Int,

    @SerialName("Gratuity")
    val gratuity: Int,

    @SerialName("DeliverySum")
    val deliverySum: Double,

    @SerialName("PaymentType")
    val paymentType: Int,

    @SerialName("DeliveryTime")
    val deliveryTime: DeliveryTimeDto,

    @SerialName("Address")
    val deliveryAddress: AddressDto? = null,

    @SerialName("Items")
    val items: List<*>,

    @SerialName("TargetTerminalID")
    val terminalId: String,

    @SerialName("Latitude")
    val latitude: Double? = null,

    @SerialName("Longitude")
    val longitude: Double? = null,

    @SerialName("PriorityServiceCost")
    val priorityServiceCost: Double? = null,

    @SerialName("ServiceFeeCost")
    val serviceFeeCost: Double? = null,

) {
    // The array has 31 slots, one per descriptor element, and the serializer reads slot 25 with
    // !!, so the non-null entry must stay at the position of items. PUBLICATION mode may build the
    // list serializer more than once if first use is concurrent, but it publishes a single
    // instance that every later caller sees.
    companion object {
        // Serializers created on first use, indexed by field; only the items list needs one
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(OrderProductDto.serializer()) },
            null,
            null,
            null,
            null,
            null
        )
    }
}
