/*
 * Serializes and deserializes IxnoRelLocalization, whose eight string fields are all required. The
 * descriptor fixes each element's name and an index from 0 to 7. serialize writes each field at
 * its index in that order. deserialize accepts elements in whatever order the decoder yields them,
 * records each in a bit mask, and builds the object only once all eight are present.
 * childSerializers gives the string serializer for each index. The file suppresses visibility
 * checks so it can use the library's internal GeneratedSerializer, PluginGeneratedSerialDescriptor
 * and throwMissingFieldException.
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
object IxnoRelLocalizationSerializer : GeneratedSerializer<IxnoRelLocalization> {

    /**
     * The serial name is the fully qualified name given here, not this package. The element count
     * 8 must match the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "feature.application.localization.api.cart.IxnoRelLocalization",
            this,
            8,
        ).apply {
            // The order of these calls sets the indices that serialize, deserialize and
            // childSerializers rely on. Reordering them here alone would pair field values with
            // the wrong names.
            addElement("title", isOptional = false)
            addElement("subtitle", isOptional = false)
            addElement("composition", isOptional = false)
            addElement("placeholder", isOptional = false)
            addElement("confirmButtonText", isOptional = false)
            addElement("cancelButtonText", isOptional = false)
            addElement("maxBoundaryPoints", isOptional = false)
            addElement("error", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: IxnoRelLocalization) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.title)
        compositeEncoder.encodeStringElement(descriptor, 1, value.subtitle)
        compositeEncoder.encodeStringElement(descriptor, 2, value.composition)
        compositeEncoder.encodeStringElement(descriptor, 3, value.placeholder)
        compositeEncoder.encodeStringElement(descriptor, 4, value.confirmButtonText)
        compositeEncoder.encodeStringElement(descriptor, 5, value.cancelButtonText)
        compositeEncoder.encodeStringElement(descriptor, 6, value.maxBoundaryPoints)
        compositeEncoder.encodeStringElement(descriptor, 7, value.error)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IxnoRelLocalization {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit mask of decoded elements; all eight are required.
        var seen = 0
        var title: String? = null
        var subtitle: String? = null
        var composition: String? = null
        var placeholder: String? = null
        var confirmButtonText: String? = null
        var cancelButtonText: String? = null
        var maxBoundaryPoints: String? = null
        var error: String? = null

        var loop = true
        while (loop) {
            // Each index selects one field, and a field that appears twice keeps its last value.
            // Any index outside 0..7 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, index)
                    // Index n sets bit n, so title (index 0) sets 0x1 and error (index 7) sets
                    // 0x80.
                    seen = seen or 0x1
                }
                1 -> {
                    subtitle = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    composition = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    placeholder = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    confirmButtonText = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    cancelButtonText = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    maxBoundaryPoints = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    error = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 0xff means all eight bits are set. If only title and subtitle arrived, seen is 0x3, and
        // the missing fields are found by comparing it with 0xff.
        if (seen != 0xff) {
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The non-null assertions cannot fail here, because the mask check above guarantees every
        // variable was assigned.
        return IxnoRelLocalization(
            title = title!!,
            subtitle = subtitle!!,
            composition = composition!!,
            placeholder = placeholder!!,
            confirmButtonText = confirmButtonText!!,
            cancelButtonText = cancelButtonText!!,
            maxBoundaryPoints = maxBoundaryPoints!!,
            error = error!!,
        )
    }

    /**
     * This array must hold one serializer per element, in descriptor order; here every element is
     * a String.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
}
