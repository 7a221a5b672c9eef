/*
 * Carries the delivery cost and minimum order sum figures and converts them to and from a keyed
 * structure with PascalCase names through a hand-written serializer. The descriptor fixes eight
 * elements at indices 0 to 7 in constructor order. serialize writes by those indices, and
 * deserialize maps each index it receives back to a local, so the descriptor, both methods and the
 * constructor must change together. Only elements 5 and 7 are nullable and optional.
 */
package app.cart.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Makes the custom serializer the one used for this class everywhere, including the
 * deliveryPaymentInfo property of ClientStateDto.
 */
@Serializable(with = DeliveryPaymentInfoDto.Companion.DeliveryPaymentInfoDtoSerializer::class)
data class DeliveryPaymentInfoDto(
    val modifiedMinSum: Double,
    val freeDelivery: Boolean,
    val deliveryCost: Double,
    val modifiedDeliveryCost: Double,
    val minSum: Double,
    val changedMinSumByRule: Boolean? = null,
    val cancelMinCost: Boolean,
    val needForFreeDelivery: Double? = null,
) {
    
    companion object {
        object DeliveryPaymentInfoDtoSerializer : KSerializer<DeliveryPaymentInfoDto> {
            /**
             * Element order here defines the indices used below: inserting an element shifts every
             * later index and would silently misroute values unless both methods are updated.
             */
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("feature.clientstate.data.dto.DeliveryPaymentInfoDto") {
                element("ModifiedMinSum", Double.serializer().descriptor)
                element("FreeDelivery", Boolean.serializer().descriptor)
                element("DeliveryCost", Double.serializer().descriptor)
                element("ModifiedDeliveryCost", Double.serializer().descriptor)
                element("MinSum", Double.serializer().descriptor)
                element("ChangedMinSumByRule", Boolean.serializer().nullable.descriptor, isOptional = true)
                element("CancelMinCost", Boolean.serializer().descriptor)
                element("NeedForFreeDelivery", Double.serializer().nullable.descriptor, isOptional = true)
            }
            
            override fun serialize(encoder: Encoder, value: DeliveryPaymentInfoDto) {
                encoder.encodeStructure(descriptor) {
                    encodeDoubleElement(descriptor, 0, value.modifiedMinSum)
                    encodeBooleanElement(descriptor, 1, value.freeDelivery)
                    encodeDoubleElement(descriptor, 2, value.deliveryCost)
                    encodeDoubleElement(descriptor, 3, value.modifiedDeliveryCost)
                    encodeDoubleElement(descriptor, 4, value.minSum)
                    // An optional element is written when the format asks for defaults or the
                    // value is non-null. With Json's default of not encoding defaults, a null
                    // changedMinSumByRule leaves ChangedMinSumByRule out of the output entirely.
                    if (shouldEncodeElementDefault(descriptor, 5) || value.changedMinSumByRule != null) {
                        encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.changedMinSumByRule)
                    }
                    encodeBooleanElement(descriptor, 6, value.cancelMinCost)
                    // The same rule applies to NeedForFreeDelivery: 120.0 is written, while null
                    // is omitted unless defaults are encoded.
                    if (shouldEncodeElementDefault(descriptor, 7) || value.needForFreeDelivery != null) {
                        encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.needForFreeDelivery)
                    }
                }
            }
            
            override fun deserialize(decoder: Decoder): DeliveryPaymentInfoDto {
                return decoder.decodeStructure(descriptor) {
                    // Locals start at the values a missing key produces: 0.0, false or null. So an
                    // input without ModifiedMinSum or FreeDelivery decodes to 0.0 or false instead
                    // of raising an error.
                    var modifiedMinSum = 0.0
                    var freeDelivery = false
                    var deliveryCost = 0.0
                    var modifiedDeliveryCost = 0.0
                    var minSum = 0.0
                    var changedMinSumByRule: Boolean? = null
                    var cancelMinCost = false
                    var needForFreeDelivery: Double? = null
                    
                    // Loops until DECODE_DONE, accepting keys in any order, and the returned index
                    // picks the local to fill. Any index outside 0 to 7, including an unknown-name
                    // marker from the decoder, ends decoding with UnknownFieldException.
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> modifiedMinSum = decodeDoubleElement(descriptor, 0)
                            1 -> freeDelivery = decodeBooleanElement(descriptor, 1)
                            2 -> deliveryCost = decodeDoubleElement(descriptor, 2)
                            3 -> modifiedDeliveryCost = decodeDoubleElement(descriptor, 3)
                            4 -> minSum = decodeDoubleElement(descriptor, 4)
                            // The current local is passed as the previous value, so a key seen
                            // twice hands the decoder the earlier result.
                            5 -> changedMinSumByRule = decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), changedMinSumByRule)
                            6 -> cancelMinCost = decodeBooleanElement(descriptor, 6)
                            7 -> needForFreeDelivery = decodeNullableSerializableElement(descriptor, 7, Double.serializer(), needForFreeDelivery)
                            else -> throw UnknownFieldException(index)
                        }
                    }
                    
                    // Named arguments tie each local to its property, so a reordered constructor
                    // cannot swap values of the same type.
                    DeliveryPaymentInfoDto(
                        modifiedMinSum = modifiedMinSum,
                        freeDelivery = freeDelivery,
                        deliveryCost = deliveryCost,
                        modifiedDeliveryCost = modifiedDeliveryCost,
                        minSum = minSum,
                        changedMinSumByRule = changedMinSumByRule,
                        cancelMinCost = cancelMinCost,
                        needForFreeDelivery = needForFreeDelivery,
                    )
                }
            }
        }
    }
}
