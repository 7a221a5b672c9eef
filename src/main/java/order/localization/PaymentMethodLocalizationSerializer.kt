/*
 * Converts PaymentMethodLocalization to and from kotlinx.serialization formats as seven required
 * string elements. The descriptor fixes each element's name and index, and deserialize and
 * serialize both use those indices, so element i always corresponds to the same constructor
 * parameter and property. Decoding gathers values in any order into seven locals and sets one bit
 * per element. It builds the object only when every bit is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("DuplicatedCode")
@OptIn(InternalSerializationApi::class)
object PaymentMethodLocalizationSerializer : GeneratedSerializer<PaymentMethodLocalization> {
    /**
     * The serial name is a fixed string independent of this class's package; the element count 7
     * must match the addElement calls, and false marks each element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.PaymentMethodLocalization", PaymentMethodLocalizationSerializer, 7).apply {
        addElement("paymentMethodTitle", false)
        addElement("courierCard", false)
        addElement("cashCourier", false)
        addElement("cardOnline", false)
        addElement("sbp", false)
        addElement("changeWith", false)
        addElement("selectPaymentMethodPlaceholder", false)
    }

    /**
     * Seven StringSerializers, one per descriptor element, in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): PaymentMethodLocalization {
        val dec0 = decoder.beginStructure(descriptor)
        // Each element sets its own bit, so a complete read gives 0x7f; reading the same element
        // twice sets no new bit.
        var seen = 0
        var input0: String? = null
        var input1: String? = null
        var input2: String? = null
        var input3: String? = null
        var input4: String? = null
        var input5: String? = null
        var input6: String? = null
        var loop = true
        while (loop) {
            // -1 ends the loop, and indices outside 0 to 6 are rejected with
            // UnknownFieldException.
            when (val i = dec0.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> { input0 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x1 }
                1 -> { input1 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x2 }
                2 -> { input2 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x4 }
                3 -> { input3 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x8 }
                4 -> { input4 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x10 }
                5 -> { input5 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x20 }
                6 -> { input6 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x40 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec0.endStructure(descriptor)
        // every element is required
        if ((seen and 0x7f) != 0x7f) {
            // Example: a payload without changeWith (index 5) leaves seen at 0x5f, which fails the
            // 0x7f comparison and throws before any object is built.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }
        // The completeness check above ensures each input was assigned, so the non-null assertions
        // do not throw.
        return PaymentMethodLocalization(
            paymentMethodTitle = input0!!,
            courierCard = input1!!,
            cashCourier = input2!!,
            cardOnline = input3!!,
            sbp = input4!!,
            changeWith = input5!!,
            selectPaymentMethodPlaceholder = input6!!
        )
    }

    override fun serialize(encoder: Encoder, value: PaymentMethodLocalization) {
        val enc0 = encoder.beginStructure(descriptor)
        // Written in index order, matching the indices deserialize reads back into the same
        // properties.
        enc0.encodeStringElement(descriptor, 0, value.paymentMethodTitle)
        enc0.encodeStringElement(descriptor, 1, value.courierCard)
        enc0.encodeStringElement(descriptor, 2, value.cashCourier)
        enc0.encodeStringElement(descriptor, 3, value.cardOnline)
        enc0.encodeStringElement(descriptor, 4, value.sbp)
        enc0.encodeStringElement(descriptor, 5, value.changeWith)
        enc0.encodeStringElement(descriptor, 6, value.selectPaymentMethodPlaceholder)
        enc0.endStructure(descriptor)
    }
}
