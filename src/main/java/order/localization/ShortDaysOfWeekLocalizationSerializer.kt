/*
 * Converts ShortDaysOfWeekLocalization to and from any kotlinx.serialization format as a structure
 * of seven required string elements, Monday through Sunday. The descriptor fixes the element names
 * and indices 0 to 6. serialize writes each day at its index, while deserialize accepts elements
 * in whatever order the decoder yields them and records which ones arrived in a bit mask. Encoding
 * and decoding stay correct only while the descriptor order, the childSerializers order and the
 * index branches all agree. Visibility errors are suppressed so the library's internal descriptor
 * and missing-field helpers can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ShortDaysOfWeekLocalizationSerializer :
    GeneratedSerializer<ShortDaysOfWeekLocalization> {
    /**
     * One string serializer per element, listed in the same order as the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, StringSerializer,
        StringSerializer, StringSerializer, StringSerializer
    )

    /**
     * Elements are added in index order, so "monday" is index 0 and "sunday" is index 6, and the
     * false flag marks each one as not optional.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            "feature.application.localization.api.order.ShortDaysOfWeekLocalization",
            this@ShortDaysOfWeekLocalizationSerializer,
            7
        ) {
            init {
                addElement("monday", false)
                addElement("tuesday", false)
                addElement("wednesday", false)
                addElement("thursday", false)
                addElement("friday", false)
                addElement("saturday", false)
                addElement("sunday", false)
            }
        }

    override fun serialize(
        encoder: Encoder,
        value: ShortDaysOfWeekLocalization
    ) {
        val descriptor = descriptor
        // All elements are written between beginStructure and endStructure, and formats such as
        // JSON rely on this pairing to open and close the object.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.monday)
        compositeEncoder.encodeStringElement(descriptor, 1, value.tuesday)
        compositeEncoder.encodeStringElement(descriptor, 2, value.wednesday)
        compositeEncoder.encodeStringElement(descriptor, 3, value.thursday)
        compositeEncoder.encodeStringElement(descriptor, 4, value.friday)
        compositeEncoder.encodeStringElement(descriptor, 5, value.saturday)
        compositeEncoder.encodeStringElement(descriptor, 6, value.sunday)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ShortDaysOfWeekLocalization {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the fields read so far
        var seen = 0
        var monday: String? = null
        var tuesday: String? = null
        var wednesday: String? = null
        var thursday: String? = null
        var friday: String? = null
        var saturday: String? = null
        var sunday: String? = null
        // Decoders may return indices in any order or leave some out, so the loop reads until
        // DECODE_DONE instead of reading seven fixed positions.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { // loop till DECODE_DONE signal
                    break@loop
                }
                // Index n sets bit 1 shl n. If an index repeats, its value is overwritten and the
                // mask stays the same.
                0 -> { monday = compositeDecoder.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                1 -> { tuesday = compositeDecoder.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                2 -> { wednesday = compositeDecoder.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                3 -> { thursday = compositeDecoder.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                4 -> { friday = compositeDecoder.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                5 -> { saturday = compositeDecoder.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                6 -> { sunday = compositeDecoder.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
                else -> throw UnknownFieldException(index) // unknown index
            }
        }
        compositeDecoder.endStructure(descriptor)
        // all seven fields are required
        if ((seen and 0x7f) != 0x7f) {
            // If only Monday and Sunday arrived, seen is 0x41, which does not equal 0x7f, so this
            // reports the unset fields using the descriptor.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }
        // None of these non-null assertions can fail, because the mask check above guarantees that
        // every variable was assigned.
        return ShortDaysOfWeekLocalization(
            monday = monday!!,
            tuesday = tuesday!!,
            wednesday = wednesday!!,
            thursday = thursday!!,
            friday = friday!!,
            saturday = saturday!!,
            sunday = sunday!!,
        )
    }
}
