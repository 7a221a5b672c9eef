/*
 * Reads and writes a four-string structure named InHallLocalization, mapping it onto DataModel.
 * Decoding collects the four elements by index, records each in a bitmask and requires all four
 * before building DataModel. Encoding writes part1 to part4 in index order.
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

/**
 * Serializes DataModel under the InHallLocalization serial name; the descriptor elements, in order,
 * are DataModel's part1 to part4.
 */
@OptIn(InternalSerializationApi::class)
object InHallLocalizationSerializer : GeneratedSerializer<DataModel> {
    /**
     * The size argument 4 must match the four addElement calls, and every element is declared
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.InHallLocalization", InHallLocalizationSerializer, 4).apply {
        addElement("singleTablePlaceholder", false)
        addElement("tableNumber", false)
        addElement("selectTitle", false)
        addElement("selectButton", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): DataModel {
        val dec0 = decoder.beginStructure(descriptor)
        var seen = 0
        var input0: String? = null
        var input1: String? = null
        var input2: String? = null
        var input3: String? = null
        var loop = true
        while (loop) {
            when (val i = dec0.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> { input0 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x1 }
                1 -> { input1 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x2 }
                2 -> { input2 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x4 }
                3 -> { input3 = dec0.decodeStringElement(descriptor, i); seen = seen or 0x8 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec0.endStructure(descriptor)
        // every element is required
        if ((seen and 0xf) != 0xf) {
            // The full mask is 0xf; for example, with selectTitle (index 2) missing, seen is 0xb,
            // so this throws rather than constructing DataModel.
            throwMissingFieldException(seen, 0xf, descriptor)
        }
        // Arguments are positional, and the seen bitmask goes in as the second argument between
        // the first and second decoded strings, so any change to DataModel's constructor order
        // must be mirrored here.
        return DataModel(input0!!, seen, input1!!, input2!!, input3!!)
    }

    override fun serialize(encoder: Encoder, value: DataModel) {
        val enc0 = encoder.beginStructure(descriptor)
        // Each index written here is the one deserialize maps back, so element 1, written from
        // part2, comes back as the third constructor argument because seen sits in second
        // position.
        enc0.encodeStringElement(descriptor, 0, value.part1)
        enc0.encodeStringElement(descriptor, 1, value.part2)
        enc0.encodeStringElement(descriptor, 2, value.part3)
        enc0.encodeStringElement(descriptor, 3, value.part4)
        enc0.endStructure(descriptor)
    }
}
