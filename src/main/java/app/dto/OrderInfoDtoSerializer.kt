/*
 * Converts OrderInfoDto to and from any kotlinx.serialization format, in the shape the
 * serialization plugin generates. The descriptor lists 31 elements by wire key, and
 * childSerializers supplies the serializer for each element at the same position. The element
 * index is the shared key across the descriptor, the when branches in deserialize, the bit
 * positions in bitField1 and OrderInfoDto.lazySerializers. deserialize reads elements in whatever
 * order the decoder reports them, records each one in a bitmask, rejects input that lacks a
 * required element and then builds the object. serialize writes elements in index order and leaves
 * out null optional values unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Implementing GeneratedSerializer rather than plain KSerializer exposes childSerializers, which
 * the plugin-style descriptor below uses for its element serializers.
 */
@OptIn(InternalSerializationApi::class)
object OrderInfoDtoSerializer : GeneratedSerializer<OrderInfoDto> {
    /**
     * The third argument, 31, is the element count and must equal the number of addElement calls
     * below; the serial name string is what the descriptor reports as this type's name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.order.orderinfo.data.dto.OrderInfoDto", OrderInfoDtoSerializer, 31).apply {
            // Elements are indexed in call order from 0, so ID is index 0 and ServiceFeeCost is
            // 30; these indices must match the property order in OrderInfoDto and the cases in
            // deserialize and serialize.
            addElement("ID", false)
            addElement("ClientPhone", false)
            addElement("Status", false)
            // The true flag marks an element that input may omit. Only the six nullable properties
            // with a null default (indices 3, 24, 27, 28, 29, 30) carry it, and the required-field
            // mask in deserialize follows from these flags.
            addElement("StatusTitle", true)
            addElement("PersonCount", false)
            addElement("SumWithDiscount", false)
            addElement("Change", false)
            addElement("Comment", false)
            addElement("Created", false)
            addElement("Updated", false)
            addElement("SumTotal", false)
            addElement("Sum", false)
            addElement("PaidWithDiscount", false)
            addElement("Tax", false)
            addElement("OrderDeliveryType", false)
            addElement("AverageTimeSec", false)
            addElement("ClientName", false)
            addElement("RestaurantID", false)
            addElement("Number", false)
            addElement("OrderType", false)
            addElement("Gratuity", false)
            addElement("DeliverySum", false)
            addElement("PaymentType", false)
            addElement("DeliveryTime", false)
            addElement("Address", true)
            addElement("Items", false)
            addElement("TargetTerminalID", false)
            addElement("Latitude", true)
            addElement("Longitude", true)
            addElement("PriorityServiceCost", true)
            addElement("ServiceFeeCost", true)
        }

    /**
     * Entries follow element index, and each must handle the same type that deserialize and
     * serialize use for that index, with .nullable wrappers for nullable properties. Slot 25 comes
     * from the shared lazy instance, so the list serializer is built only once.
     */
    override fun childSerializers(): Array<KSerializer<*>> = OrderInfoDto.run {
        arrayOf(
            String.serializer(), String.serializer(), Int.serializer(), String.serializer().nullable,
            Int.serializer(), Double.serializer(), Int.serializer(), String.serializer(), Double.serializer(), Double.serializer(),
            Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), Int.serializer(),
            String.serializer(), String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), Double.serializer(),
            Int.serializer(), DeliveryTimeSerializer, AddressSerializer.nullable,
            lazySerializers[25]!!.value, String.serializer(), Double.serializer().nullable,
            Double.serializer().nullable, Double.serializer().nullable,
            Double.serializer().nullable
        )
    }

    /**
     * Each element is first held in a nullable local because elements can arrive in any order or
     * not at all; the constructor runs only after the mask check proves every required local was
     * set.
     */
    override fun deserialize(decoder: Decoder): OrderInfoDto {
        var orderId: String? = null
        var clientPhone: String? = null
        var status: Int? = null
        var statusTitle: String? = null
        var personCount: Int? = null
        var sumWithDiscount: Double? = null
        var change: Int? = null
        var comment: String? = null
        var created: Double? = null
        var updated: Double? = null
        var sumTotal: Double? = null
        var sum: Double? = null
        var paidWithDiscount: Double? = null
        var tax: Double? = null
        var orderDeliveryType: Double? = null
        var averageTimeSec: Int? = null
        var clientName: String? = null
        var restaurantId: String? = null
        var number: String? = null
        var orderType: Int? = null
        var gratuity: Int? = null
        var deliverySum: Double? = null
        var paymentType: Int? = null
        var deliveryTime: DeliveryTimeDto? = null
        var address: AddressDto? = null
        var items: List<*>? = null
        var targetTerminalId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var priorityServiceCost: Double? = null
        var serviceFeeCost: Double? = null

        // Bit n is set once element n has been decoded; all 31 elements fit in a 32-bit Int, with
        // index 30 using bit 1073741824 (1 shl 30).
        var bitField1 = 0

        decoder.run {
            val desc = descriptor
            // The composite decoder returned here is used for every element read and is closed
            // with endStructure after the loop.
            val array = beginStructure(desc)
            loop@ while (true) {
                // decodeElementIndex returns the next element's index, or -1 when the structure is
                // finished; an index outside 0..30 falls to else and throws UnknownFieldException.
                var idx = array.decodeElementIndex(desc)
                when (idx) {
                    -1 -> break@loop
                    // Each branch reads with the primitive or serializer that childSerializers
                    // gives for that index and then ORs in 1 shl index; for example, index 7
                    // (Comment) ORs in 128. If a key repeats, the later value replaces the earlier
                    // one and the bit is simply set again.
                    0 -> {
                        orderId = array.decodeStringElement(desc, 0)
                        bitField1 = bitField1 or 1
                    }
                    1 -> {
                        clientPhone = array.decodeStringElement(desc, 1)
                        bitField1 = bitField1 or 2
                    }
                    2 -> {
                        status = array.decodeIntElement(desc, 2)
                        bitField1 = bitField1 or 4
                    }
                    3 -> {
                        // The current statusTitle is passed as the previous value. An explicit
                        // null in input sets the local to null but still marks the element as
                        // present.
                        statusTitle = array.decodeNullableSerializableElement(desc, 3, String.serializer(), statusTitle)
                        bitField1 = bitField1 or 8
                    }
                    4 -> {
                        personCount = array.decodeIntElement(desc, 4)
                        bitField1 = bitField1 or 16
                    }
                    5 -> {
                        sumWithDiscount = array.decodeDoubleElement(desc, 5)
                        bitField1 = bitField1 or 32
                    }
                    6 -> {
                        change = array.decodeIntElement(desc, 6)
                        bitField1 = bitField1 or 64
                    }
                    7 -> {
                        comment = array.decodeStringElement(desc, 7)
                        bitField1 = bitField1 or 128
                    }
                    8 -> {
                        created = array.decodeDoubleElement(desc, 8)
                        bitField1 = bitField1 or 256
                    }
                    9 -> {
                        updated = array.decodeDoubleElement(desc, 9)
                        bitField1 = bitField1 or 512
                    }
                    10 -> {
                        sumTotal = array.decodeDoubleElement(desc, 10)
                        bitField1 = bitField1 or 1024
                    }
                    11 -> {
                        sum = array.decodeDoubleElement(desc, 11)
                        bitField1 = bitField1 or 2048
                    }
                    12 -> {
                        paidWithDiscount = array.decodeDoubleElement(desc, 12)
                        bitField1 = bitField1 or 4096
                    }
                    13 -> {
                        tax = array.decodeDoubleElement(desc, 13)
                        bitField1 = bitField1 or 8192
                    }
                    14 -> {
                        orderDeliveryType = array.decodeDoubleElement(desc, 14)
                        bitField1 = bitField1 or 16384
                    }
                    15 -> {
                        averageTimeSec = array.decodeIntElement(desc, 15)
                        bitField1 = bitField1 or 32768
                    }
                    16 -> {
                        clientName = array.decodeStringElement(desc, 16)
                        bitField1 = bitField1 or 65536
                    }
                    17 -> {
                        restaurantId = array.decodeStringElement(desc, 17)
                        bitField1 = bitField1 or 131072
                    }
                    18 -> {
                        number = array.decodeStringElement(desc, 18)
                        bitField1 = bitField1 or 262144
                    }
                    19 -> {
                        orderType = array.decodeIntElement(desc, 19)
                        bitField1 = bitField1 or 524288
                    }
                    20 -> {
                        gratuity = array.decodeIntElement(desc, 20)
                        bitField1 = bitField1 or 1048576
                    }
                    21 -> {
                        deliverySum = array.decodeDoubleElement(desc, 21)
                        bitField1 = bitField1 or 2097152
                    }
                    22 -> {
                        paymentType = array.decodeIntElement(desc, 22)
                        bitField1 = bitField1 or 4194304
                    }
                    23 -> {
                        // Structured elements receive the value already held for this index, which
                        // the decoder may use when the same element appears twice.
                        deliveryTime = array.decodeSerializableElement(desc, 23, DeliveryTimeSerializer, deliveryTime)
                        bitField1 = bitField1 or 8388608
                    }
                    24 -> {
                        address = array.decodeNullableSerializableElement(desc, 24, AddressSerializer, address)
                        bitField1 = bitField1 or 16777216
                    }
                    25 -> {
                        // The cast is unchecked because lazySerializers holds KSerializer<*>; the
                        // instance is the companion's ListSerializer of OrderProductDto, so list
                        // entries decode as OrderProductDto.
                        items = array.decodeSerializableElement(desc, 25,
                            OrderInfoDto.lazySerializers[25]!!.value as DeserializationStrategy<List<*>>, items)
                        bitField1 = bitField1 or 33554432
                    }
                    26 -> {
                        targetTerminalId = array.decodeStringElement(desc, 26)
                        bitField1 = bitField1 or 67108864
                    }
                    27 -> {
                        latitude = array.decodeNullableSerializableElement(desc, 27, Double.serializer(), latitude)
                        bitField1 = bitField1 or 134217728
                    }
                    28 -> {
                        longitude = array.decodeNullableSerializableElement(desc, 28, Double.serializer(), longitude)
                        bitField1 = bitField1 or 268435456
                    }
                    29 -> {
                        priorityServiceCost = array.decodeNullableSerializableElement(desc, 29, Double.serializer(), priorityServiceCost)
                        bitField1 = bitField1 or 536870912
                    }
                    30 -> {
                        serviceFeeCost = array.decodeNullableSerializableElement(desc, 30, Double.serializer(), serviceFeeCost)
                        bitField1 = bitField1 or 1073741824
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            // Closing happens after the loop and before the mask check, so a complete structure
            // that lacks a required key is fully consumed before the exception is thrown.
            array.endStructure(desc)
        }
        // Every field without a default must have been read
        if (0x6fffff7 != (bitField1 and 0x6fffff7)) {
            // The mask 0x6fffff7 has bits 0-2, 4-23, 25 and 26 set, one for each element added
            // with false, and leaves clear bits 3, 24 and 27-30 of the optional elements. For
            // example, input without Comment leaves bit 128 clear, so the check fails and the
            // exception names the missing key from the descriptor.
            throwMissingFieldException(bitField1, 0x6fffff7, descriptor)
        }
        // After the mask check the !! on required locals cannot fail. Optional locals stay null
        // when absent, which equals the constructor defaults.
        return OrderInfoDto(
            id = orderId!!,
            clientPhone = clientPhone!!,
            status = status!!,
            statusTitle = statusTitle,
            personCount = personCount!!,
            sumWithDiscount = sumWithDiscount!!,
            change = change!!,
            comment = comment!!,
            createdMillis = created!!,
            updatedMillis = updated!!,
            sumTotal = sumTotal!!,
            sum = sum!!,
            paidWithDiscount = paidWithDiscount!!,
            tax = tax!!,
            orderTime = orderDeliveryType!!,
            averageTime = averageTimeSec!!,
            clientName = clientName!!,
            restaurantId = restaurantId!!,
            orderNumber = number!!,
            orderType = orderType!!,
            gratuity = gratuity!!,
            deliverySum = deliverySum!!,
            paymentType = paymentType!!,
            deliveryTime = deliveryTime!!,
            deliveryAddress = address,
            items = items!!,
            terminalId = targetTerminalId!!,
            latitude = latitude,
            longitude = longitude,
            priorityServiceCost = priorityServiceCost,
            serviceFeeCost = serviceFeeCost
        )
    }

    /**
     * Writes every required element unconditionally and in index order; the optional ones are
     * written only under the conditions checked at each one.
     */
    override fun serialize(encoder: Encoder, value: OrderInfoDto) {
        encoder.run {
            val desc = descriptor
            val array = beginStructure(desc)
            // idx and array name the same composite encoder, so calls through either go to the one
            // structure opened above.
            val idx = array
            idx.encodeStringElement(desc, 0, value.id)
            idx.encodeStringElement(desc, 1, value.clientPhone)
            idx.encodeIntElement(desc, 2, value.status)
            // shouldEncodeElementDefault lets the format decide whether a default value is
            // written. With defaults off, a null statusTitle produces no key at all and
            // deserialize restores null, so the value round-trips either way.
            var cond = array.shouldEncodeElementDefault(desc, 3)
            if (cond || value.statusTitle != null) {
                idx.encodeNullableSerializableElement(desc, 3, String.serializer(), value.statusTitle)
            }
            idx.encodeIntElement(desc, 4, value.personCount)
            idx.encodeDoubleElement(desc, 5, value.sumWithDiscount)
            idx.encodeIntElement(desc, 6, value.change)
            idx.encodeStringElement(desc, 7, value.comment)
            idx.encodeDoubleElement(desc, 8, value.createdMillis)
            idx.encodeDoubleElement(desc, 9, value.updatedMillis)
            idx.encodeDoubleElement(desc, 10, value.sumTotal)
            idx.encodeDoubleElement(desc, 11, value.sum)
            idx.encodeDoubleElement(desc, 12, value.paidWithDiscount)
            idx.encodeDoubleElement(desc, 13, value.tax)
            idx.encodeDoubleElement(desc, 14, value.orderTime)
            idx.encodeIntElement(desc, 15, value.averageTime)
            idx.encodeStringElement(desc, 16, value.clientName)
            idx.encodeStringElement(desc, 17, value.restaurantId)
            idx.encodeStringElement(desc, 18, value.orderNumber)
            idx.encodeIntElement(desc, 19, value.orderType)
            idx.encodeIntElement(desc, 20, value.gratuity)
            idx.encodeDoubleElement(desc, 21, value.deliverySum)
            idx.encodeIntElement(desc, 22, value.paymentType)
            // DeliveryTime is required and non-null, so it is always written through
            // DeliveryTimeSerializer.
            idx.encodeSerializableElement(desc, 23, 
                DeliveryTimeSerializer, value.deliveryTime)
            // Same rule as StatusTitle: a null address is written only when the format encodes
            // defaults, while a non-null one is always written.
            cond = array.shouldEncodeElementDefault(desc, 24)
            if (cond || value.deliveryAddress != null) {
                idx.encodeNullableSerializableElement(desc, 24, AddressSerializer, value.deliveryAddress)
            }
            // Uses the same lazy instance as deserialize, so list items are encoded with the
            // OrderProductDto serializer.
            idx.encodeSerializableElement(desc, 25, 
                OrderInfoDto.lazySerializers[25]!!.value as SerializationStrategy<List<*>>, value.items)
            // TargetTerminalID is written before the four optional numeric elements because writes
            // follow descriptor order.
            idx.encodeStringElement(desc, 26, value.terminalId)
            // The same check applies to latitude, longitude, priorityServiceCost and
            // serviceFeeCost. For example, a null latitude with defaults off leaves out Latitude,
            // while 0.0 is still written because only null counts as the default.
            cond = array.shouldEncodeElementDefault(desc, 27)
            if (cond || value.latitude != null) {
                idx.encodeNullableSerializableElement(desc, 27, Double.serializer(), value.latitude)
            }
            cond = array.shouldEncodeElementDefault(desc, 28)
            if (cond || value.longitude != null) {
                idx.encodeNullableSerializableElement(desc, 28, Double.serializer(), value.longitude)
            }
            cond = array.shouldEncodeElementDefault(desc, 29)
            if (cond || value.priorityServiceCost != null) {
                idx.encodeNullableSerializableElement(desc, 29, Double.serializer(), value.priorityServiceCost)
            }
            cond = array.shouldEncodeElementDefault(desc, 30)
            if (cond || value.serviceFeeCost != null) {
                idx.encodeNullableSerializableElement(desc, 30, Double.serializer(), value.serviceFeeCost)
            }
            // Closes the structure opened by beginStructure, so every element write has to come
            // before this call.
            array.endStructure(desc)
        }
    }
}
