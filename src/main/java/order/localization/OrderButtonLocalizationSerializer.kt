/*
 * Converts OrderButtonLocalization to and from any kotlinx.serialization format as a structure of
 * seven required string elements. The descriptor fixes each element's name and index, and
 * deserialize and serialize both address elements by those indices 0 to 6. The addElement order,
 * the when branches, the encode calls and the constructor arguments must therefore stay in step.
 * deserialize accepts elements in whatever order the decoder reports them, records each one as a
 * bit in a mask, and builds the object only after all seven bits are set. serialize writes all
 * seven elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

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
object OrderButtonLocalizationSerializer :
    GeneratedSerializer<OrderButtonLocalization> {
    /**
     * The count 7 must equal the number of addElement calls below; false marks each element as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.OrderButtonLocalization", this, 7).apply {
        addElement("sendOrderButton", false)
        addElement("payOrderButton", false)
        addElement("priceLabel", false)
        addElement("sendDonate", false)
        addElement("clientStateMessageTitle", false)
        addElement("clientStateMessageConfirmOrderButton", false)
        addElement("clientStateMessageBackButton", false)
    }

    /**
     * One String serializer per element, listed in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): OrderButtonLocalization {
        val descriptor: SerialDescriptor = this.descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i is read, e.g. reading only indices 0 and 2 leaves 1 or 4 =
        // 5.
        var bitField = 0
        // lateinit lets these start unassigned; the mask check below guarantees each is set before
        // the constructor reads it.
        lateinit var sendOrderButton: String
        lateinit var payOrderButton: String
        lateinit var priceLabel: String
        lateinit var sendDonate: String
        lateinit var clientStateMessageTitle: String
        lateinit var clientStateMessageConfirmOrderButton: String
        lateinit var clientStateMessageBackButton: String
        var shouldDecode = true
        while (shouldDecode) {
            // Returns the next element's index or DECODE_DONE at the end; any other index outside
            // 0 to 6 throws UnknownFieldException, and a repeated index overwrites the earlier
            // value.
            val idx = decoder.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    sendOrderButton = decoder.decodeStringElement(descriptor, 0)
                    bitField = bitField or 1
                }
                1 -> {
                    payOrderButton = decoder.decodeStringElement(descriptor, 1)
                    bitField = bitField or 2
                }
                2 -> {
                    priceLabel = decoder.decodeStringElement(descriptor, 2)
                    bitField = bitField or 4
                }
                3 -> {
                    sendDonate = decoder.decodeStringElement(descriptor, 3)
                    bitField = bitField or 8
                }
                4 -> {
                    clientStateMessageTitle = decoder.decodeStringElement(descriptor, 4)
                    bitField = bitField or 16
                }
                5 -> {
                    clientStateMessageConfirmOrderButton = decoder.decodeStringElement(descriptor, 5)
                    bitField = bitField or 32
                }
                6 -> {
                    clientStateMessageBackButton = decoder.decodeStringElement(descriptor, 6)
                    bitField = bitField or 64
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        decoder.endStructure(descriptor)
        // All 7 fields are required
        if ((bitField and 0x7f) != 0x7f) {
            // 0x7f sets bits 0 to 6; if priceLabel (bit 2) is absent the mask is 0x7b, and the
            // missing element is reported by name from the descriptor.
            throwMissingFieldException(bitField, 0x7f, descriptor)
        }
        return OrderButtonLocalization(sendOrderButton, payOrderButton, priceLabel, sendDonate, clientStateMessageTitle, clientStateMessageConfirmOrderButton, clientStateMessageBackButton,)
    }

    override fun serialize(encoder: Encoder, value: OrderButtonLocalization) {
        val descriptor: SerialDescriptor = this.descriptor
        // Every element is written unconditionally, so output always carries all seven names that
        // deserialize requires.
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.sendOrderButton)
        encoder.encodeStringElement(descriptor, 1, value.payOrderButton)
        encoder.encodeStringElement(descriptor, 2, value.priceLabel)
        encoder.encodeStringElement(descriptor, 3, value.sendDonate)
        encoder.encodeStringElement(descriptor, 4, value.clientStateMessageTitle)
        encoder.encodeStringElement(descriptor, 5, value.clientStateMessageConfirmOrderButton)
        encoder.encodeStringElement(descriptor, 6, value.clientStateMessageBackButton)
        encoder.endStructure(descriptor)
    }
}
