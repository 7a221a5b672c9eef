/*
 * Serializes PriceDto as a structure of five required doubles: Amount, WithDiscount, Tax,
 * ToConsider and ToConsiderWithDiscount, at indices 0 to 4. The descriptor's element order, the
 * childSerializers array, the branches in deserialize and the encode calls in serialize all rely
 * on the same index-to-field mapping. Changing any one of them means changing all four.
 * deserialize gathers values and a presence bitmask and checks all five bits before building the
 * object.
 */
@file:OptIn(InternalSerializationApi::class)
// UnknownFieldException and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PriceDtoSerializer : GeneratedSerializer<PriceDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "module.common.data.dto.PriceDto",
            generatedSerializer = PriceDtoSerializer,
            elementsCount = 5
        ).apply {
            addElement(
                name = "Amount",
                isOptional = false
            )
            addElement(
                name = "WithDiscount",
                isOptional = false
            )
            addElement(
                name = "Tax",
                isOptional = false
            )
            addElement(
                name = "ToConsider",
                isOptional = false
            )
            addElement(
                name = "ToConsiderWithDiscount",
                isOptional = false
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer
        )
    }

    override fun deserialize(decoder: Decoder): PriceDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Each element sets its own bit: Amount 1, WithDiscount 2, Tax 4, ToConsider 8,
        // ToConsiderWithDiscount 0x10, so complete input gives 0x1f, which is 31.
        var seen = 0
        // These zero defaults never reach a PriceDto, because any element left unread makes the
        // check below throw.
        var amount = 0.0
        var withDiscount = 0.0
        var tax = 0.0
        var toConsider = 0.0
        var toConsiderWithDiscount = 0.0
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure, and any index outside
            // 0 to 4 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // A repeated key overwrites the earlier value and leaves its bit set, so
                    // duplicates do not fail.
                    amount = compositeDecoder.decodeDoubleElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    withDiscount = compositeDecoder.decodeDoubleElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    tax = compositeDecoder.decodeDoubleElement(descriptor, index)
                    seen = seen or 4
                }
                3 -> {
                    toConsider = compositeDecoder.decodeDoubleElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    toConsiderWithDiscount = compositeDecoder.decodeDoubleElement(descriptor, index)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // all five elements are required
        if ((seen and 0x1f) != 0x1f) {
            // Input without Tax, for example, leaves seen at 1+2+8+0x10 = 0x1b. Masking 0x1b with
            // 0x1f gives 0x1b, not 0x1f, so this throws, and the exception compares the two masks
            // to name Tax.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }
        // Arguments are passed by position, so they must follow the PriceDto constructor order,
        // which takes the seen mask first.
        return PriceDto(
            seen,
            amount,
            withDiscount,
            tax,
            toConsider,
            toConsiderWithDiscount
        )
    }

    override fun serialize(encoder: Encoder, value: PriceDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Every element is required, so all five are written unconditionally, in index order.
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.amount)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.withDiscount)
        compositeEncoder.encodeDoubleElement(descriptor, 2, value.tax)
        compositeEncoder.encodeDoubleElement(descriptor, 3, value.toConsider)
        compositeEncoder.encodeDoubleElement(descriptor, 4, value.toConsiderWithDiscount)
        compositeEncoder.endStructure(descriptor)
    }
}
