/*
 * Encodes and decodes PartialPayDto as a structure of five required elements, three booleans and
 * two doubles, under capitalised wire names. The descriptor fixes each element's name and index.
 * deserialize accepts elements in whatever order the decoder yields them, marks each one in a
 * bitmask, and throws unless all five were seen. serialize always writes the five fields back in
 * descriptor index order. When a field is added or moved, the descriptor, childSerializers, the
 * bit values and the encode indices must change together.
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
object PartialPayDtoSerializer : GeneratedSerializer<PartialPayDto> {
    /**
     * The order of the addElement calls sets indices 0–4, and decodeElementIndex, the seen bits
     * and the encode calls all rely on those indices; the false argument registers each element as
     * non-optional.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("feature.user.points.data.dto.PartialPayDto", this, 5) {
        init {
            addElement("PartialPayEnabled", false)
            addElement("MaxBoundary", false)
            addElement("PartialPayAllowed", false)
            addElement("BalanceInitialized", false)
            addElement("TotalPoints", false)
        }
    }

    /**
     * Entries follow the descriptor's element indices, so a boolean sits at 0, 2 and 3 and a
     * double at 1 and 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), Double.serializer(), Boolean.serializer(), Boolean.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): PartialPayDto {
        val input = decoder.beginStructure(descriptor)
        var pos = 0
        // Bit n of seen is set once element n is decoded; reading only PartialPayEnabled and
        // TotalPoints gives 0x1 or 0x10 = 0x11.
        var seen = 0
        // These initial values are only placeholders, because the missing-field check below throws
        // before an undecoded one could be returned.
        var partialPayEnabled = false
        var maxBoundary = 0.0
        var partialPayAllowed = false
        var balanceInitialized = false
        var totalPoints = 0.0

        // Runs until the decoder reports DECODE_DONE; a repeated element overwrites the earlier
        // value, and its bit is already set.
        outer@ while (true) {
            pos = input.decodeElementIndex(descriptor)
            when (pos) {
                CompositeDecoder.DECODE_DONE -> {
                    break@outer
                }
                0 -> {
                    partialPayEnabled = input.decodeBooleanElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    maxBoundary = input.decodeDoubleElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    partialPayAllowed = input.decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    balanceInitialized = input.decodeBooleanElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    totalPoints = input.decodeDoubleElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> {
                    // Any index outside 0–4 aborts decoding.
                    throw UnknownFieldException(pos)
                }
            }
        }
        input.endStructure(descriptor)
        // All five elements are required
        if ((seen and 0x1f) != 0x1f) {
            // Gets seen and the required mask 0x1f so it can name the absent elements; seen = 0x17
            // lacks bit 0x8, BalanceInitialized.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }
        // The collected mask goes first into the constructor, ahead of the five values.
        return PartialPayDto(seen, partialPayEnabled, maxBoundary, partialPayAllowed, balanceInitialized, totalPoints)
    }

    /**
     * Writes every field whatever its value, so the output always holds all five elements.
     */
    override fun serialize(encoder: Encoder, value: PartialPayDto) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeBooleanElement(serialDesc, 0, value.partialPayEnabled)
        output.encodeDoubleElement(serialDesc, 1, value.maxBoundary)
        output.encodeBooleanElement(serialDesc, 2, value.partialPayAllowed)
        output.encodeBooleanElement(serialDesc, 3, value.balanceInitialized)
        output.encodeDoubleElement(serialDesc, 4, value.totalPoints)
        output.endStructure(serialDesc)
    }
}
