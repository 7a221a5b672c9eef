/*
 * Converts CartPromoLocalization to and from a structured format as four required string elements
 * named title, inputPlaceholder, buttonText and cancelButton. The order of the addElement calls
 * gives indices 0 to 3, and deserialize, serialize and childSerializers all share them. Decoding
 * accepts keys in any order, records each one as a bit in an Int mask, and fails unless all four
 * were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cart.localization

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
object CartPromoLocalizationSerializer : GeneratedSerializer<CartPromoLocalization> {
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor("feature.application.localization.api.cart.CartPromoLocalization", this, 4) {
            init {
                addElement("title", false)
                addElement("inputPlaceholder", false)
                addElement("buttonText", false)
                addElement("cancelButton", false)
            }
        }

    override fun deserialize(decoder: Decoder): CartPromoLocalization {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null

        loop@ while (true) {
            // An index above 3 throws UnknownFieldException, and a repeated key keeps its last
            // value.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = dec.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The value 15 is the low four bits (0b1111). For example, input with no cancelButton
        // leaves bit 3 clear, so the mask is 7 and throwMissingFieldException runs. Only the
        // passing case reaches the constructor, where every local is set and !! cannot throw.
        dec.endStructure(descriptor)
        // all four fields are required
        if ((bitMask0 and 15) != 15) throwMissingFieldException(bitMask0, 15, descriptor)
        return CartPromoLocalization(
            title = local0 !!,
            inputPlaceholder = local1 !!,
            buttonText = local2 !!,
            cancelButton = local3 !!,
        )
    }

    /**
     * Writes all four elements in index order, so every key is always present in the output.
     */
    override fun serialize(encoder: Encoder, value: CartPromoLocalization) {
        val c = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.title)
        c.encodeStringElement(descriptor, 1, value.inputPlaceholder)
        c.encodeStringElement(descriptor, 2, value.buttonText)
        c.encodeStringElement(descriptor, 3, value.cancelButton)
        c.endStructure(descriptor)
    }

    /**
     * Returns one String serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
}
