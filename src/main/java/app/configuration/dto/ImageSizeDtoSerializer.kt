/*
 * Serializes ImageSizeDto with kotlinx.serialization, mapping height, width and ratio to the
 * elements Height, Width and RAspectRatio at indices 0, 1 and 2. The file-level suppression lets
 * it use the library's internal GeneratedSerializer and PluginGeneratedSerialDescriptor.
 * deserialize loops over element indices, records each decoded double as a bit in a presence mask,
 * and passes that mask to the ImageSizeDto constructor. serialize writes all three doubles in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.configuration.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImageSizeDtoSerializer : GeneratedSerializer<ImageSizeDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.application.configuration.data.dto.ImageSizeDto",
        this, 3
    ).apply {
        addElement("Height", false)
        addElement("Width", false)
        addElement("RAspectRatio", false)
    }

    /**
     * The order here matches the descriptor's element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
        Double.serializer()
    )

    override fun deserialize(decoder: Decoder): ImageSizeDto = decoder.decodeStructure(
        descriptor
    ) {
        var flag = true
        // Each decoded element sets its bit: height 1, width 2, ratio 4, so a complete object
        // gives 7. No missing-field check runs here, and the mask goes to the constructor as it
        // is.
        var index = 0
        var dervinput2 = 0.0
        var dervinput3 = 0.0
        var dervinput4 = 0.0

        // The loop runs until the decoder reports DECODE_DONE, and an index outside 0..2 throws
        // UnknownFieldException.
        while (flag) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> dervinput2 = decodeDoubleElement(descriptor, 0).also { index = index or 1 }
                1 -> dervinput3 = decodeDoubleElement(descriptor, 1).also { index = index or 1.shl(1) }
                2 -> dervinput4 = decodeDoubleElement(descriptor, 2).also { index = index or 1.shl(2) }
                else -> throw UnknownFieldException(i)
            }
        }

        ImageSizeDto(index, dervinput2, dervinput3, dervinput4)
    }

    override fun serialize(encoder: Encoder, value: ImageSizeDto) = encoder.encodeStructure(
        descriptor
    ) {
        encodeDoubleElement(descriptor, 0, value.height)
        encodeDoubleElement(descriptor, 1, value.width)
        encodeDoubleElement(descriptor, 2, value.ratio)
    }

}
