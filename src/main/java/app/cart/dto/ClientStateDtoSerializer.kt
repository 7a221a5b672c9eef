/*
 * Converts a ClientStateDto to and from an encoded structure of 23 named elements through the
 * kotlinx.serialization generated-serializer interface. The descriptor fixes each element's key
 * and position, and serialize, childSerializers and deserialize all address elements by that same
 * index, so the four must stay aligned when a field is added or moved. Nested objects go through
 * their own serializer objects. The four string lists take their serializers from
 * ClientStateDto.childSerializers(). Optional elements are left out on encoding when they hold
 * their default and get a default on decoding when absent.
 */
package app.cart.dto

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

/**
 * Opting in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are marked
 * InternalSerializationApi, so their contracts are not bound to stay stable across library
 * releases.
 */
@OptIn(InternalSerializationApi::class)
object ClientStateDtoSerializer: GeneratedSerializer<ClientStateDto> {
    /**
     * The count 23 must equal the number of addElement calls below. Passing this object lets the
     * descriptor take each element's own descriptor from childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.clientstate.data.dto.ClientStateDto", this, 23).apply {
        addElement("MobileStateSource", isOptional = false)
        addElement("Hash", isOptional = false)
        addElement("Version", isOptional = false)
        addElement("Promo", isOptional = false)
        addElement("SelectedSelfServiceTerminalId", isOptional = false)
        // OrderType, UserOrderedCallback, RecommendationsList, Messages2, LimitOrderPeriod and
        // AvailablePaymentTypes are the six optional keys; serialize may skip them and deserialize
        // accepts their absence.
        addElement("OrderType", isOptional = true)
        addElement("UserOrderedCallback", isOptional = true)
        addElement("SelectedDeliveryAddress", isOptional = false)
        addElement("StateOrderData", isOptional = false)
        addElement("Messages", isOptional = false)
        addElement("Invalid", isOptional = false)
        addElement("Cart", isOptional = false)
        addElement("RecommendationsList", isOptional = true)
        addElement("PriorityService", isOptional = false)
        addElement("ServiceFee", isOptional = false)
        addElement("DeliveryPaymentInfo", isOptional = false)
        addElement("FinalCalculatePrice", isOptional = false)
        addElement("DelayTimeSec", isOptional = false)
        addElement("AverageTimeSec", isOptional = false)
        addElement("Messages2", isOptional = true)
        addElement("LimitOrderPeriod", isOptional = true)
        addElement("AvailablePaymentTypes", isOptional = true)
        addElement("SelectedInHall", isOptional = false)
    }

    /**
     * Writes elements strictly in index order inside one beginStructure/endStructure pair.
     * Required elements are written every time, even when null, as SelectedSelfServiceTerminalId
     * at index 4 can be.
     */
    override fun serialize(encoder: Encoder, value: ClientStateDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.mobileStateSource)
        compositeEncoder.encodeStringElement(descriptor, 1, value.hash)
        compositeEncoder.encodeStringElement(descriptor, 2, value.version)
        compositeEncoder.encodeSerializableElement(descriptor, 3, PromoDtoSerializer, value.promo)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.selectedSelfServiceTerminalId)
        // An optional element is written only if the format asks for defaults or the value differs
        // from its default. With orderType = null and defaults not requested, the OrderType key is
        // omitted; with orderType = 3 it is written as 3.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.orderType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.orderType)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.userOrderedCallback != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.userOrderedCallback)
        }

        compositeEncoder.encodeSerializableElement(descriptor, 7, SelectedDeliveryAddressDtoSerializer, value.selectedDeliveryAddress)
        compositeEncoder.encodeSerializableElement(descriptor, 8, StateOrderDataDtoSerializer, value.stateOrderData)
        // The list serializer is read through .value from ClientStateDto.childSerializers() at the
        // same index, then cast unchecked to the element's list type.
        compositeEncoder.encodeSerializableElement(descriptor, 9, ClientStateDto.childSerializers()[9].value as SerializationStrategy<List<String>>, value.messages)
        compositeEncoder.encodeBooleanElement(descriptor, 10, value.invalid)
        compositeEncoder.encodeSerializableElement(descriptor, 11, CartDtoSerializer, value.cart)
        // Here the default is an empty list rather than null, compared by equality with
        // emptyList(), so a list with no items is dropped and a list with any items is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.recommendationsList != emptyList<String>()) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, ClientStateDto.childSerializers()[12].value as SerializationStrategy<List<String>>, value.recommendationsList)
        }

        compositeEncoder.encodeSerializableElement(descriptor, 13, ServiceDtoSerializer, value.priorityService)
        compositeEncoder.encodeSerializableElement(descriptor, 14, ServiceDtoSerializer, value.serviceFee)
        compositeEncoder.encodeSerializableElement(descriptor, 15, DeliveryPaymentInfoDtoSerializer, value.deliveryPaymentInfo)
        compositeEncoder.encodeDoubleElement(descriptor, 16, value.finalCalculatePrice)
        compositeEncoder.encodeIntElement(descriptor, 17, value.delayTimeSec)
        compositeEncoder.encodeIntElement(descriptor, 18, value.averageTimeSec)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.messages2 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, ClientStateDto.childSerializers()[19].value as SerializationStrategy<List<String>>, value.messages2)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.limitOrderPeriod != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, LimitOrderPeriodDtoSerializer, value.limitOrderPeriod)
        }

        // Uses the same equality check against emptyList() as RecommendationsList, so an empty
        // availablePaymentTypes is omitted unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.availablePaymentTypes != emptyList<String>()) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 21, ClientStateDto.childSerializers()[21].value as SerializationStrategy<List<String>>, value.availablePaymentTypes)
        }

        compositeEncoder.encodeSerializableElement(descriptor, 22, SelectedInHallDtoSerializer, value.selectedInHall)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element index in descriptor order. Nullable wrappers sit at indices
     * 4, 5, 6, 12, 19, 20 and 21, the same elements serialize writes with
     * encodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), String.serializer(), String.serializer(), PromoDtoSerializer, String.serializer().nullable, Int.serializer().nullable, Boolean.serializer().nullable, SelectedDeliveryAddressDtoSerializer, StateOrderDataDtoSerializer, ClientStateDto.childSerializers()[9].value as KSerializer<*>, Boolean.serializer(), CartDtoSerializer, (ClientStateDto.childSerializers()[12].value as KSerializer<Any>).nullable, ServiceDtoSerializer, ServiceDtoSerializer, DeliveryPaymentInfoDtoSerializer, Double.serializer(), Int.serializer(), Int.serializer(), (ClientStateDto.childSerializers()[19].value as KSerializer<Any>).nullable, LimitOrderPeriodDtoSerializer.nullable, (ClientStateDto.childSerializers()[21].value as KSerializer<Any>).nullable, SelectedInHallDtoSerializer)
    }

    /**
     * Reads elements in whatever order the input supplies and stores each in a local chosen by its
     * index. The DTO is built only after the decoder reports the end of the structure.
     */
    override fun deserialize(decoder: Decoder): ClientStateDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Primitive locals start at false, 0 or 0.0. A missing MobileStateSource, Invalid,
        // FinalCalculatePrice, DelayTimeSec or AverageTimeSec key therefore yields that starting
        // value, not an error, even though the descriptor marks these keys required.
        var booleanParam: Boolean = false
        var stringParam: String? = null
        var stringParam2: String? = null
        var promoParam: PromoDto? = null
        var stringParam3: String? = null
        var integerParam: Int? = null
        var booleanParam2: Boolean? = null
        var selectedDeliveryAddressDtoParam: SelectedDeliveryAddressDto? = null
        var stateOrderDataDtoParam: StateOrderDataDto? = null
        var serializableStrategiesParam: List<String>? = null
        var booleanParam3 = false
        var cartDtoParam: CartDto? = null
        var serializableStrategiesParam2: List<String>? = null
        var serviceDtoParam: ServiceDto? = null
        var serviceDtoParam2: ServiceDto? = null
        var deliveryPaymentInfoDtoParam: DeliveryPaymentInfoDto? = null
        var doubleParam = 0.0
        var integerParam2 = 0
        var integerParam3 = 0
        var serializableStrategiesParam3: List<String>? = null
        var limitOrderPeriodDtoParam: LimitOrderPeriodDto? = null
        var serializableStrategiesParam4: List<String>? = null
        var selectedInHallDtoParam: SelectedInHallDto? = null
        loop@ while (true) {
            // decodeElementIndex maps the next key to its descriptor position. -1 is
            // CompositeDecoder.DECODE_DONE, and any other value outside 0 to 22 ends decoding with
            // UnknownFieldException.
            val decode = compositeDecoder.decodeElementIndex(descriptor)
            when (decode) {
                0 -> booleanParam = compositeDecoder.decodeBooleanElement(descriptor, 0)
                1 -> stringParam = compositeDecoder.decodeStringElement(descriptor, 1)
                2 -> stringParam2 = compositeDecoder.decodeStringElement(descriptor, 2)
                // The value decoded so far is passed back in, so a repeated key is decoded with
                // the earlier result available to the decoder. For primitive elements, a repeated
                // key simply overwrites the local.
                3 -> promoParam = compositeDecoder.decodeSerializableElement(descriptor, 3, PromoDtoSerializer, promoParam)
                4 -> stringParam3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), stringParam3)
                5 -> integerParam = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), integerParam)
                6 -> booleanParam2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), booleanParam2)
                7 -> selectedDeliveryAddressDtoParam = compositeDecoder.decodeSerializableElement(descriptor, 7, SelectedDeliveryAddressDtoSerializer, selectedDeliveryAddressDtoParam)
                8 -> stateOrderDataDtoParam = compositeDecoder.decodeSerializableElement(descriptor, 8, StateOrderDataDtoSerializer, stateOrderDataDtoParam)
                9 -> serializableStrategiesParam = compositeDecoder.decodeSerializableElement(descriptor, 9, ClientStateDto.childSerializers()[9].value as DeserializationStrategy<List<String>>, serializableStrategiesParam)
                10 -> booleanParam3 = compositeDecoder.decodeBooleanElement(descriptor, 10)
                11 -> cartDtoParam = compositeDecoder.decodeSerializableElement(descriptor, 11, CartDtoSerializer, cartDtoParam)
                12 -> serializableStrategiesParam2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, ClientStateDto.childSerializers()[12].value as DeserializationStrategy<List<String>>, serializableStrategiesParam2)
                13 -> serviceDtoParam = compositeDecoder.decodeSerializableElement(descriptor, 13, ServiceDtoSerializer, serviceDtoParam)
                14 -> serviceDtoParam2 = compositeDecoder.decodeSerializableElement(descriptor, 14, ServiceDtoSerializer, serviceDtoParam2)
                15 -> deliveryPaymentInfoDtoParam = compositeDecoder.decodeSerializableElement(descriptor, 15, DeliveryPaymentInfoDtoSerializer, deliveryPaymentInfoDtoParam)
                16 -> doubleParam = compositeDecoder.decodeDoubleElement(descriptor, 16)
                17 -> integerParam2 = compositeDecoder.decodeIntElement(descriptor, 17)
                18 -> integerParam3 = compositeDecoder.decodeIntElement(descriptor, 18)
                19 -> serializableStrategiesParam3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, ClientStateDto.childSerializers()[19].value as DeserializationStrategy<List<String>>, serializableStrategiesParam3)
                20 -> limitOrderPeriodDtoParam = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, LimitOrderPeriodDtoSerializer, limitOrderPeriodDtoParam)
                21 -> serializableStrategiesParam4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, ClientStateDto.childSerializers()[21].value as DeserializationStrategy<List<String>>, serializableStrategiesParam4)
                22 -> selectedInHallDtoParam = compositeDecoder.decodeSerializableElement(descriptor, 22, SelectedInHallDtoSerializer, selectedInHallDtoParam)
                -1 -> {
                    compositeDecoder.endStructure(descriptor)
                    break@loop
                }

                else -> throw UnknownFieldException(decode)
            }
        }

        // Required object and string elements are forced with !!, so a missing Hash, Version,
        // Promo, SelectedDeliveryAddress, StateOrderData, Messages, Cart, PriorityService,
        // ServiceFee, DeliveryPaymentInfo or SelectedInHall key throws NullPointerException after
        // the whole object has been read. RecommendationsList and AvailablePaymentTypes fall back
        // to an empty list when absent or null. SelectedSelfServiceTerminalId, OrderType,
        // UserOrderedCallback, Messages2 and LimitOrderPeriod stay null when absent.
        return ClientStateDto(booleanParam, stringParam!!, stringParam2!!, promoParam!!, stringParam3, integerParam, booleanParam2, selectedDeliveryAddressDtoParam!!, stateOrderDataDtoParam!!, serializableStrategiesParam!!, booleanParam3, cartDtoParam!!, serializableStrategiesParam2 ?: emptyList(), serviceDtoParam!!, serviceDtoParam2!!, deliveryPaymentInfoDtoParam!!, doubleParam, integerParam2, integerParam3, serializableStrategiesParam3, limitOrderPeriodDtoParam, serializableStrategiesParam4 ?: emptyList(), selectedInHallDtoParam!!)
    }
}
