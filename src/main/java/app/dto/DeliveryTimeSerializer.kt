/*
 * Converts a delivery time to and from a two-field structure, a Boolean Asap and a Double UtcTime.
 * Decoding takes the fields in whatever order the decoder yields them and records which ones
 * arrived.
 */
package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of [DeliveryTimeDto]: Asap (element 0) and UtcTime (element 1), both required. The
 * seen mask goes to the DeliveryTimeDto constructor, which reports a missing element.
 */
object DeliveryTimeSerializer : KSerializer<DeliveryTimeDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("feature.order.orderinfo.data.dto.DeliveryTimeDto") {
            element<Boolean>("Asap")
            element<Double>("UtcTime")
        }

    override fun deserialize(decoder: Decoder): DeliveryTimeDto = decoder.decodeStructure(descriptor) {
        // Bit 0 marks Asap as read and bit 1 marks UtcTime; reading both gives 3, and reading only
        // UtcTime gives 2.
        var seen = 0
        var asap = false
        var utcTime = 0.0
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> asap = decodeBooleanElement(descriptor, 0)
                1 -> utcTime = decodeDoubleElement(descriptor, 1)
                else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
            }
            // Only index 0 or 1 reaches this line, because DECODE_DONE leaves the loop and any
            // other index throws. A repeated field sets the same bit again, and its last value
            // wins.
            seen = seen or (1 shl index)
        }
        // A field that never arrived keeps its default here, false or 0.0.
        DeliveryTimeDto(utcTime, seen, asap)
    }

    /**
     * Both fields are always written, in index order, so this serializer's own output decodes with
     * both bits set.
     */
    override fun serialize(encoder: Encoder, value: DeliveryTimeDto) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.asap)
        encodeDoubleElement(descriptor, 1, value.utcTime)
    }
}
