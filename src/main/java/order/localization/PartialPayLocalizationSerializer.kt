/*
 * Converts PartialPayLocalization to and from kotlinx.serialization formats as seven required
 * string elements. The descriptor's element order defines the indices that childSerializers,
 * deserialize and serialize share. Element i is decoded into inputi, passed as the matching named
 * constructor argument, and encoded from the same property at index i. Decoding accepts elements
 * in any order, tracks them in a bitmask and fails if any is missing.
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
object PartialPayLocalizationSerializer : GeneratedSerializer<PartialPayLocalization> {
    /**
     * The size 7 must equal the seven addElement calls, and the false flags mark each element as
     * required, matching the full-mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.PartialPayLocalization", PartialPayLocalizationSerializer, 7).apply {
        addElement("selectorTitle", false)
        addElement("yourPoints", false)
        addElement("availablePoints", false)
        addElement("pointsInUsed", false)
        addElement("pointSign", false)
        addElement("ixnoRelButton", false)
        addElement("cancelButton", false)
    }

    /**
     * One StringSerializer per element in descriptor order, so the array length must stay at
     * seven.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): PartialPayLocalization {
        val dec0 = decoder.beginStructure(descriptor)
        // Bit i marks element i as read, and all seven together give 0x7f.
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
            // Decoding stops on -1; indices beyond 6 raise UnknownFieldException, and a key seen
            // twice keeps its last value.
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
            // For example, if only pointSign (index 4) is missing, seen is 0x6f, not 0x7f, so
            // decoding fails here and reports the missing element.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }
        // Only reached with all seven bits set, so each inputN holds a decoded string and the
        // non-null assertions cannot fail.
        return PartialPayLocalization(  selectorTitle = input0!!,
                                        yourPoints = input1!!,
                                        availablePoints = input2!!,
                                        pointsInUsed = input3!!,
                                        pointSign = input4!!,
                                        ixnoRelButton = input5!!,
                                        cancelButton = input6!!)
    }

    override fun serialize(encoder: Encoder, value: PartialPayLocalization) {
        val enc0 = encoder.beginStructure(descriptor)
        // Indices must match descriptor order so that deserialize maps each value back to the same
        // property.
        enc0.encodeStringElement(descriptor, 0, value.selectorTitle)
        enc0.encodeStringElement(descriptor, 1, value.yourPoints)
        enc0.encodeStringElement(descriptor, 2, value.availablePoints)
        enc0.encodeStringElement(descriptor, 3, value.pointsInUsed)
        enc0.encodeStringElement(descriptor, 4, value.pointSign)
        enc0.encodeStringElement(descriptor, 5, value.ixnoRelButton)
        enc0.encodeStringElement(descriptor, 6, value.cancelButton)
        enc0.endStructure(descriptor)
    }
}
