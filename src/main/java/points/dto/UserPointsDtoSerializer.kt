/*
 * Reads and writes UserPointsDto as a structure of two elements addressed by index: Balance is 0
 * and BalanceLoaded is 1. Decoding takes the indices in whatever order the decoder yields them and
 * keeps the defaults for missing ones. It also records each element it sees in a bit mask, which
 * goes to the UserPointsDto constructor. Encoding writes both elements.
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

/**
 * Serializer of UserPointsDto in the form of PartialPayDtoSerializer: two required elements,
 * Balance (bit 0x1) and BalanceLoaded (bit 0x2); UserPointsDto checks the bits.
 */
@OptIn(InternalSerializationApi::class)
object UserPointsDtoSerializer : GeneratedSerializer<UserPointsDto> {
    /**
     * The element order here fixes the indices that childSerializers, deserialize and serialize
     * use. Both elements are marked non-optional (false).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.user.points.data.dto.UserPointsDto", this, 2).apply {
        addElement("Balance", false)
        addElement("BalanceLoaded", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The serializers are listed in element order: Double for Balance, then Boolean for
        // BalanceLoaded.
        return arrayOf(Double.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): UserPointsDto {
        val input = decoder.beginStructure(descriptor)
        // This is the mask of elements seen. Input with only Balance gives 0x1, and input with
        // both gives 0x3.
        var seen = 0
        var balance = 0.0
        var balanceLoaded = false
        while (true) {
            // A repeated element overwrites the earlier value and leaves the mask unchanged. Any
            // index above 1 throws instead of being skipped.
            when (val pos = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    balance = input.decodeDoubleElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    balanceLoaded = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(pos)
            }
        }
        input.endStructure(descriptor)
        // The arguments go in the order balance, mask, loaded, which is not the element order.
        return UserPointsDto(balance, seen, balanceLoaded)
    }

    override fun serialize(encoder: Encoder, value: UserPointsDto) {
        val output = encoder.beginStructure(descriptor)
        // Both elements are written even when they hold their default values.
        output.encodeDoubleElement(descriptor, 0, value.balance)
        output.encodeBooleanElement(descriptor, 1, value.balanceLoaded)
        output.endStructure(descriptor)
    }
}
