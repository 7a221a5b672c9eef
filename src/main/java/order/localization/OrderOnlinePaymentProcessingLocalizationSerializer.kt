/*
 * Reads and writes OrderOnlinePaymentProcessingLocalization as a kotlinx.serialization structure
 * of four string elements, all required. Deserialize and serialize both refer to elements only by
 * the indexes the descriptor assigns. Reordering the addElement calls therefore means also
 * reordering the when branches, the encode calls and the constructor arguments. While decoding, a
 * four-bit mask tracks which elements arrived, and a missing one fails the whole read after
 * endStructure. Internal library APIs are used here, hence the opt-in and the visibility
 * suppression.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object OrderOnlinePaymentProcessingLocalizationSerializer : GeneratedSerializer<OrderOnlinePaymentProcessingLocalization> {
    /**
     * The last constructor argument, 4, is the element count and must equal the number of
     * addElement calls. Each call takes the next index, and false marks the element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.application.localization.api.order.OrderOnlinePaymentProcessingLocalization", this, 4).apply {
            addElement("title", false)
            addElement("longOperationMessage", false)
            addElement("error", false)
            addElement("changeOrderButton", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): OrderOnlinePaymentProcessingLocalization {
        val dec = decoder.beginStructure(descriptor)
        // Bits 0x1, 0x2, 0x4 and 0x8 stand for title, longOperationMessage, error and
        // changeOrderButton in that order. A duplicate element keeps its bit and overwrites the
        // value.
        var seen0 = 0
        var title: String? = null
        var longOperationMessage: String? = null
        var error: String? = null
        var changeOrderButton: String? = null
        var readAll = true
        while (readAll) {
            val feat = dec.decodeElementIndex(descriptor)
            when (feat) {
                // The decoder reports indexes in input order, not descriptor order. An unknown
                // index throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    title = dec.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    longOperationMessage = dec.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    error = dec.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    changeOrderButton = dec.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 0x8
                }
                else -> throw UnknownFieldException(feat)
            }
        }
        dec.endStructure(descriptor)
        // All four elements are required
        if (0xf != (seen0 and 0xf)) {
            // With error absent, seen0 is 0xb, so the missing 0x4 bit makes the exception name
            // error. After the check, every local is non-null for the !! below.
            throwMissingFieldException(seen0, 0xf, descriptor)
        }
        return OrderOnlinePaymentProcessingLocalization(
            title!!,
            longOperationMessage!!,
            error!!,
            changeOrderButton!!,
        )
    }

    /**
     * All four elements are always written, each at its descriptor index, so output always passes
     * the presence check in deserialize.
     */
    override fun serialize(encoder: Encoder, value: OrderOnlinePaymentProcessingLocalization) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.title)
        output.encodeStringElement(descriptor, 1, value.longOperationMessage)
        output.encodeStringElement(descriptor, 2, value.error)
        output.encodeStringElement(descriptor, 3, value.changeOrderButton)
        output.endStructure(descriptor)
    }
}
