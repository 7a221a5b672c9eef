/*
 * Encodes and decodes PartialPayRequestDto as a structure of four required elements, a boolean
 * followed by three doubles. deserialize accepts elements in any order the decoder yields, marks
 * each one in a bitmask, and throws unless all four were seen. serialize always writes all four in
 * descriptor index order. When changing fields, the descriptor, childSerializers, the bit values
 * and the encode indices must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
package points.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PartialPayRequestDtoSerializer : GeneratedSerializer<PartialPayRequestDto> {
    /**
     * The addElement order sets indices 0–3, in the order CartChanged, PartialPayPoints,
     * PointsAccrual, TotalAmount, and every method here relies on them; each element is registered
     * as non-optional.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("feature.user.points.data.dto.PartialPayRequestDto", this, 4) {
        init {
            addElement("CartChanged", false)
            addElement("PartialPayPoints", false)
            addElement("PointsAccrual", false)
            addElement("TotalAmount", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), Double.serializer(), Double.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): PartialPayRequestDto {
        val input = decoder.beginStructure(descriptor)
        var pos = 0
        // Bit n of seen marks element n as decoded; with only CartChanged and TotalAmount read, it
        // becomes 0x1 or 0x8 = 0x9.
        var seen = 0
        var cartChanged = false
        var partialPayPoints = 0.0
        var pointsAccrual = 0.0
        var totalAmount = 0.0

        // A repeated element just overwrites its variable, since its bit is already set.
        outer@ while (true) {
            pos = input.decodeElementIndex(descriptor)
            when (pos) {
                CompositeDecoder.DECODE_DONE -> {
                    break@outer
                }
                0 -> {
                    cartChanged = input.decodeBooleanElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    partialPayPoints = input.decodeDoubleElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    pointsAccrual = input.decodeDoubleElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    totalAmount = input.decodeDoubleElement(descriptor, 3)
                    seen = seen or 0x8
                }
                else -> {
                    // Indices outside 0–3 abort decoding.
                    throw UnknownFieldException(pos)
                }
            }
        }
        input.endStructure(descriptor)
        // All four elements are required
        if ((seen and 0xf) != 0xf) {
            // Names the absent elements by comparing seen with 0xf; seen = 0x9 is missing
            // PartialPayPoints and PointsAccrual.
            throwMissingFieldException(seen, 0xf, descriptor)
        }
        // The collected mask goes first into the constructor, followed by the four values.
        return PartialPayRequestDto(seen, cartChanged, partialPayPoints, pointsAccrual, totalAmount)
    }

    /**
     * All four elements are written whatever their values.
     */
    override fun serialize(encoder: Encoder, value: PartialPayRequestDto) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeBooleanElement(serialDesc, 0, value.cartChanged)
        output.encodeDoubleElement(serialDesc, 1, value.partialPayPoints)
        output.encodeDoubleElement(serialDesc, 2, value.pointsAccrual)
        output.encodeDoubleElement(serialDesc, 3, value.totalAmount)
        output.endStructure(serialDesc)
    }
}
