/*
 * Converts DeliveryPriceRulesLocalization to and from any kotlinx.serialization format by hand, as
 * eleven required string elements. The descriptor fixes each element's name and index, and
 * childSerializers, deserialize and serialize all rely on that same index order, so element i
 * always maps to inputi and to the matching constructor argument. Decoding accepts elements in
 * whatever order the decoder yields them and records each one in a bitmask. It builds the object
 * only once all eleven bits are set. Encoding writes the fields back in index order within one
 * structure.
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
object DeliveryPriceRulesLocalizationSerializer : GeneratedSerializer<DeliveryPriceRulesLocalization> {
    /**
     * The serial name is this fixed string, not the Kotlin package, so it stays the same if the
     * class moves; the size argument 11 must equal the number of addElement calls below, and each
     * false marks an element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.DeliveryPriceRulesLocalization", DeliveryPriceRulesLocalizationSerializer, 11).apply {
        addElement("deliveryPriceRules", false)
        addElement("minOrderSumForOrder", false)
        addElement("orderSumRuleRange", false)
        addElement("orderSumRule", false)
        addElement("needForFreeDelivery", false)
        addElement("deliveryPrice", false)
        addElement("deliveryFreeFrom", false)
        addElement("freeDelivery", false)
        addElement("free", false)
        addElement("noMinSumOrderInfo", false)
        addElement("placeholder", false)
    }

    /**
     * One StringSerializer per descriptor element, in the same order; adding or reordering an
     * element means changing this array too.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): DeliveryPriceRulesLocalization {
        val dec0 = decoder.beginStructure(descriptor)
        // Bit i of seen is set when element i is read; for eleven elements the full mask is 0x7ff.
        var seen = 0
        var input0: String? = null
        var input1: String? = null
        var input2: String? = null
        var input3: String? = null
        var input4: String? = null
        var input5: String? = null
        var input6: String? = null
        var input7: String? = null
        var input8: String? = null
        var input9: String? = null
        var input10: String? = null
        var loop = true
        while (loop) {
            // -1 signals that the structure has no more elements, and any other index outside 0 to
            // 10 is rejected; a repeated key overwrites the earlier value and simply sets its bit
            // again.
            when (val i = dec0.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> { input0 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x1 }
                1 -> { input1 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x2 }
                2 -> { input2 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x4 }
                3 -> { input3 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x8 }
                4 -> { input4 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x10 }
                5 -> { input5 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x20 }
                6 -> { input6 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x40 }
                7 -> { input7 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x80 }
                8 -> { input8 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x100 }
                9 -> { input9 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x200 }
                10 -> { input10 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x400 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec0.endStructure(descriptor)
        // every element is required
        if ((seen and 0x7ff) != 0x7ff) {
            // Example: if orderSumRule (index 3) is absent, seen is 0x7f7, which differs from
            // 0x7ff, so this throws and reports the elements whose bits are missing instead of
            // building a partial object.
            throwMissingFieldException(seen, 0x7ff, descriptor)
        }
        // Reached only when all eleven bits are set, so every inputN has been assigned a decoded
        // string and the non-null assertions hold.
        return DeliveryPriceRulesLocalization(  deliveryPriceRules = input0!!,
                                                minOrderSumForOrder = input1!!,
                                                orderSumRuleRange = input2!!,
                                                orderSumRule = input3!!,
                                                needForFreeDelivery = input4!!,
                                                deliveryPrice = input5!!,
                                                deliveryFreeFrom = input6!!,
                                                freeDelivery = input7!!,
                                                free = input8!!,
                                                noMinSumOrderInfo = input9!!,
                                                placeholder = input10!!)
    }

    override fun serialize(encoder: Encoder, value: DeliveryPriceRulesLocalization) {
        val enc0 = encoder.beginStructure(descriptor)
        // Indices passed here must match the descriptor order, because deserialize relies on the
        // same indices when it reads the values back.
        enc0.encodeStringElement(descriptor, 0, value.deliveryPriceRules)
        enc0.encodeStringElement(descriptor, 1, value.minOrderSumForOrder)
        enc0.encodeStringElement(descriptor, 2, value.orderSumRuleRange)
        enc0.encodeStringElement(descriptor, 3, value.orderSumRule)
        enc0.encodeStringElement(descriptor, 4, value.needForFreeDelivery)
        enc0.encodeStringElement(descriptor, 5, value.deliveryPrice)
        enc0.encodeStringElement(descriptor, 6, value.deliveryFreeFrom)
        enc0.encodeStringElement(descriptor, 7, value.freeDelivery)
        enc0.encodeStringElement(descriptor, 8, value.free)
        enc0.encodeStringElement(descriptor, 9, value.noMinSumOrderInfo)
        enc0.encodeStringElement(descriptor, 10, value.placeholder)
        enc0.endStructure(descriptor)
    }
}
