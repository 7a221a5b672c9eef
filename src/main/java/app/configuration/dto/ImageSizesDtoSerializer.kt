/*
 * Decodes and encodes ImageSizesDto: seven required ImageSizeDto entries, ProductOriginal through
 * EventStories, each handled by ImageSizeDtoSerializer. The descriptor fixes each element's index,
 * and childSerializers, the decode branches and the encode calls all use that same order. Decoding
 * reads element indices until DECODE_DONE and stores each result in a nullable slot. It sets the
 * matching bit in a mask and throws a missing-field exception unless all seven bits are set.
 * Encoding writes every element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.configuration.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ImageSizesDtoSerializer : GeneratedSerializer<ImageSizesDto> {
    /**
     * The string given here is the name the descriptor reports. The third argument is the element
     * count, which matches the seven addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.application.configuration.data.dto.ImageSizesDto", this, 7
    ).apply {
        // false marks each element as not optional, so an absent key counts as missing.
        addElement("ProductOriginal", false)
        addElement("ProductNormal", false)
        addElement("ProductSmall", false)
        addElement("ConstructorModifierBig", false)
        addElement("CombineMobile", false)
        addElement("Group", false)
        addElement("EventStories", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ImageSizeDtoSerializer,
        ImageSizeDtoSerializer,
        ImageSizeDtoSerializer,
        ImageSizeDtoSerializer,
        ImageSizeDtoSerializer,
        ImageSizeDtoSerializer,
        ImageSizeDtoSerializer,
    )

    override fun deserialize(decoder: Decoder): ImageSizesDto = decoder.decodeStructure(
        descriptor
    ) {
        var flag = true
        // Bit i of d is set once element i is decoded, and all seven bits give 127 (binary
        // 1111111).
        var d = 0
        var derivinput2 = null as ImageSizeDto?
        var derivinput3 = null as ImageSizeDto?
        var derivinput4 = null as ImageSizeDto?
        var derivinput5 = null as ImageSizeDto?
        var derivinput6 = null as ImageSizeDto?
        var derivinput7 = null as ImageSizeDto?
        var derivinput8 = null as ImageSizeDto?

        while (flag) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                // The previous slot value is passed along, but ImageSizeDtoSerializer.deserialize
                // ignores it. A repeated key therefore replaces the earlier result and sets the
                // same bit again.
                0 -> derivinput2 = decodeSerializableElement(
                    descriptor, 0, ImageSizeDtoSerializer, derivinput2
                ).also { d = d or 1 }
                1 -> derivinput3 = decodeSerializableElement(
                    descriptor, 1, ImageSizeDtoSerializer, derivinput3
                ).also { d = d or 1.shl(1) }
                2 -> derivinput4 = decodeSerializableElement(
                    descriptor, 2, ImageSizeDtoSerializer, derivinput4
                ).also { d = d or 1.shl(2) }
                3 -> derivinput5 = decodeSerializableElement(
                    descriptor, 3, ImageSizeDtoSerializer, derivinput5
                ).also { d = d or 1.shl(3) }
                4 -> derivinput6 = decodeSerializableElement(
                    descriptor, 4, ImageSizeDtoSerializer, derivinput6
                ).also { d = d or 1.shl(4) }
                5 -> derivinput7 = decodeSerializableElement(
                    descriptor, 5, ImageSizeDtoSerializer, derivinput7
                ).also { d = d or 1.shl(5) }
                6 -> derivinput8 = decodeSerializableElement(
                    descriptor, 6, ImageSizeDtoSerializer, derivinput8
                ).also { d = d or 1.shl(6) }
                else -> throw UnknownFieldException(i)
            }
        }

        // Absent elements stay null here; the mask is checked to detect missing
        // required fields.
        if (d != 127) throwMissingFieldException(d, 127, descriptor)
        // Example: if EventStories is absent, d ends at 63 with bit 6 clear, and the check above
        // throws before this point. Reaching here means every slot was assigned a decoded value.
        ImageSizesDto(
            derivinput2!!,
            derivinput3!!,
            derivinput4!!,
            derivinput5!!,
            derivinput6!!,
            derivinput7!!,
            derivinput8!!,
        )
    }

    override fun serialize(encoder: Encoder, value: ImageSizesDto) = encoder.encodeStructure(
        descriptor
    ) {
        // Elements are written in descriptor index order, and stories goes to the EventStories
        // element.
        val imageSizeDtoSerializer = ImageSizeDtoSerializer
        encodeSerializableElement(descriptor, 0, imageSizeDtoSerializer, value.productOriginal)
        encodeSerializableElement(descriptor, 1, imageSizeDtoSerializer, value.productNormal)
        encodeSerializableElement(descriptor, 2, imageSizeDtoSerializer, value.productSmall)
        encodeSerializableElement(descriptor, 3, imageSizeDtoSerializer, value.constructorModifierBig)
        encodeSerializableElement(descriptor, 4, imageSizeDtoSerializer, value.combineMobile)
        encodeSerializableElement(descriptor, 5, imageSizeDtoSerializer, value.group)
        encodeSerializableElement(descriptor, 6, imageSizeDtoSerializer, value.stories)
    }

}
