/*
 * Reads and writes PayTypeSortDto as a structure of two Ints, Type then SortWeight, for the
 * elements of TerminalDto's PayTypeSort list. Decoding accepts the two keys in either order and
 * tracks them in a bit mask. It builds the dto only when both keys are present. Encoding always
 * writes both, Type first.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PayTypeSortDtoSerializer : GeneratedSerializer<PayTypeSortDto> {

    /**
     * Both elements are required, and the serial name shares the feature.restaurant.norvirex
     * prefix with TerminalDto's own.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.restaurant.norvirex.data.dto.PayTypeSortDto", this, 2).also {
            it.addElement("Type", false)
            it.addElement("SortWeight", false)
        }

    override fun deserialize(decoder: Decoder): PayTypeSortDto {
        val descriptor = this.descriptor
        val inputStructure = decoder.beginStructure(descriptor)
        // One bit per element index, set once that element has been read;
        // both elements are required.
        var seenMask = 0
        var type = 0
        var sortWeight = 0
        while (true) {
            // Returns only through the -1 branch or by throwing, and a repeated key overwrites the
            // earlier value.
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> run {
                    inputStructure.endStructure(descriptor)
                    // 0x3 is bits 0 and 1. Input holding only Type leaves the mask at 0x1, so
                    // SortWeight is reported missing.
                    if (seenMask != 0x3) {
                        throwMissingFieldException(seenMask, 0x3, descriptor)
                    }
                    // Arguments are positional, after the seen mask, so swapping the constructor
                    // parameters would silently swap type and sortWeight.
                    return@deserialize PayTypeSortDto(seenMask, type, sortWeight)
                }

                0 -> run {
                    type = inputStructure.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }

                1 -> run {
                    sortWeight = inputStructure.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }

                else -> run {
                    // Any index other than 0 or 1 stops decoding with this exception.
                    throw UnknownFieldException(index)
                }
            }
        }
    }

    /**
     * The element indexes here must match the addElement order in the descriptor.
     */
    override fun serialize(encoder: Encoder, value: PayTypeSortDto) {
        val kCodeDerivedSerializer = this.descriptor
        val beginStructure = encoder.beginStructure(kCodeDerivedSerializer)
        beginStructure.encodeIntElement(kCodeDerivedSerializer, 0, value.type)
        beginStructure.encodeIntElement(kCodeDerivedSerializer, 1, value.sortWeight)
        beginStructure.endStructure(kCodeDerivedSerializer)
    }

    /**
     * Indexes 0 and 1 are both Ints, so the same serializer fills both slots.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        return arrayOf(intSerializer, intSerializer)
    }
}
