/*
 * Converts OrderCompleteErrorLocalization to and from four required string fields through the
 * kotlinx.serialization GeneratedSerializer interface. The descriptor fixes the serial name and
 * the element order: errorTitle, errorDescription, returnToCheckout, repeat. deserialize and
 * serialize both address elements by those indices, so the descriptor and both methods must change
 * together. The file-level suppression lets it call the library's internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object OrderCompleteErrorLocalizationSerializer:
    GeneratedSerializer<OrderCompleteErrorLocalization> {

    override val descriptor: SerialDescriptor
    init {
        // The serial name is this fixed string, not derived from the class's package. 4 is the
        // element count, and each addElement with false marks that element as not optional.
        val serialDesc = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.OrderCompleteErrorLocalization", this, 4)
        serialDesc.addElement("errorTitle", false)
        serialDesc.addElement("errorDescription", false)
        serialDesc.addElement("returnToCheckout", false)
        serialDesc.addElement("repeat", false)
        descriptor = serialDesc
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), String.serializer()
    )

    override fun deserialize(decoder: Decoder): OrderCompleteErrorLocalization {
        // Bit i is set once element i has been read; for example, a missing repeat leaves 0b0111.
        var bitMask: Int = 0
        var errorTitle: String? = null
        var errorDescription: String? = null
        var returnToCheckout: String? = null
        var repeat: String? = null

        val inputStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Elements may arrive in any order, and a repeated key overwrites the earlier value.
            val idx = inputStructure.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> decoding = false
                0 -> {
                    errorTitle = inputStructure.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    errorDescription = inputStructure.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    returnToCheckout = inputStructure.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0b100
                }
                3 -> {
                    repeat = inputStructure.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0b1000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        inputStructure.endStructure(descriptor)
        // Every field is required
        if (bitMask and 0b1111 != 0b1111) {
            // Example: 0b0111 and 0b1111 gives 0b0111, which is not 0b1111, so this throws and
            // names the missing field.
            throwMissingFieldException(bitMask, 0b1111, descriptor)
        }
        // Because of the mask check above, every variable has been assigned here, so the !!
        // operators do not throw.
        return OrderCompleteErrorLocalization(
            errorTitle = errorTitle!!,
            errorDescription = errorDescription!!,
            returnToCheckout = returnToCheckout!!,
            repeat = repeat!!
        )
    }

    /**
     * Writes all four elements in index order and skips none.
     */
    override fun serialize(encoder: Encoder, obj: OrderCompleteErrorLocalization) {
        val outputStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        outputStructure.encodeStringElement(descriptor, 0, obj.errorTitle)
        outputStructure.encodeStringElement(descriptor, 1, obj.errorDescription)
        outputStructure.encodeStringElement(descriptor, 2, obj.returnToCheckout)
        outputStructure.encodeStringElement(descriptor, 3, obj.repeat)
        outputStructure.endStructure(descriptor)
    }
}
