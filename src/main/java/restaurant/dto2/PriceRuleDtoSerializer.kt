/*
 * Converts PriceRuleDto to and from a structure of two doubles named DeliveryPrice and SumFrom.
 * The descriptor fixes index 0 for DeliveryPrice and index 1 for SumFrom. Deserialize and
 * serialize address elements by those indices, and childSerializers lists serializers in the same
 * order. Decoding records which elements arrived in a bit mask and rejects input that lacks either
 * one.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restaurant.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PriceRuleDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<PriceRuleDto> {
    /**
     * The count 2 passed here must equal the number of addElement calls that follow.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.restaurant.data.dto.PriceRuleDto", this, 2).apply {
            // Passing false marks the element as not optional, so it has no default to fall back
            // on.
            addElement("DeliveryPrice", false)
            addElement("SumFrom", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer()
    )

    override fun deserialize(decoder: Decoder): PriceRuleDto {
        val dec = decoder.beginStructure(descriptor)
        // These starting values are never returned as defaults, because the seen check below
        // throws unless both fields were decoded.
        var deliveryPrice: Double = 0.0
        var sumFrom: Double = 0.0
        var seen = 0

        loop@ while (true) {

            // A format may deliver elements in any order, so each index is handled on its own
            // until DECODE_DONE.
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    deliveryPrice = dec.decodeDoubleElement(descriptor, 0)
                    // Bit 1 marks DeliveryPrice and bit 2 marks SumFrom, so 3 means both arrived.
                    // For example, input with only SumFrom leaves seen at 2, and the missing-field
                    // check throws.
                    seen = seen or 1
                }
                1 -> {
                    sumFrom = dec.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // Both fields are required
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        return PriceRuleDto(deliveryPrice, sumFrom)
    }

    override fun serialize(encoder: Encoder, value: PriceRuleDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are always written, in descriptor order.
        output.encodeDoubleElement(descriptor, 0, value.deliveryPrice)
        output.encodeDoubleElement(descriptor, 1, value.sumFrom)
        output.endStructure(descriptor)
    }
}
