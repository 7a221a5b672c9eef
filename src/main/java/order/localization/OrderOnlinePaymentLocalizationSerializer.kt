/*
 * Converts OrderOnlinePaymentLocalization to and from any kotlinx.serialization format as a
 * structure of four required string elements. The descriptor fixes each element's name and index,
 * and deserialize and serialize both address elements by index. The addElement order, the when
 * branches and the encode calls must therefore stay in step. Deserialize sets one presence bit per
 * element and, once the structure ends, rejects input that lacks any of the four. The file opts in
 * to internal kotlinx.serialization APIs and suppresses visibility errors because it uses them.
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

object OrderOnlinePaymentLocalizationSerializer : GeneratedSerializer<OrderOnlinePaymentLocalization> {
    /**
     * Indexes follow the addElement order (title is 0, changeOrderButton is 3). The false argument
     * marks each element as not optional, which the mask check in deserialize enforces.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.application.localization.api.order.OrderOnlinePaymentLocalization", this, 4).apply {
            addElement("title", false)
            addElement("message", false)
            addElement("paymentLinkButton", false)
            addElement("changeOrderButton", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): OrderOnlinePaymentLocalization {
        val dec = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i. A repeated element overwrites its local and leaves the mask
        // as it was.
        var seen0 = 0
        var title: String? = null
        var message: String? = null
        var paymentLinkButton: String? = null
        var changeOrderButton: String? = null
        var readAll = true
        while (readAll) {
            val feat = dec.decodeElementIndex(descriptor)
            when (feat) {
                // DECODE_DONE ends the loop. An index outside 0..3 throws rather than being
                // skipped.
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    title = dec.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    message = dec.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    paymentLinkButton = dec.decodeStringElement(descriptor, 2)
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
            // Throws MissingFieldException that names each element whose bit is missing from the
            // 0xf golden mask. For example, with message absent seen0 is 0xd, so bit 0x2 names
            // message.
            throwMissingFieldException(seen0, 0xf, descriptor)
        }
        return OrderOnlinePaymentLocalization(
            title!!,
            message!!,
            paymentLinkButton!!,
            changeOrderButton!!,
        )
    }

    /**
     * Writes every element in index order between beginStructure and endStructure, so any encoded
     * value holds all four required fields.
     */
    override fun serialize(encoder: Encoder, value: OrderOnlinePaymentLocalization) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.title)
        output.encodeStringElement(descriptor, 1, value.message)
        output.encodeStringElement(descriptor, 2, value.paymentLinkButton)
        output.encodeStringElement(descriptor, 3, value.changeOrderButton)
        output.endStructure(descriptor)
    }
}
