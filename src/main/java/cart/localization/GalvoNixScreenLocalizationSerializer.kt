/*
 * Serializer for GalvoNixScreenLocalization, which has eight string fields, listed under the
 * serial name given in the descriptor. The descriptor fixes each field's name and index, and
 * childSerializers, deserialize and serialize all depend on that same index order, so adding or
 * reordering a field means changing all four together. Decoding accepts elements in whatever order
 * the decoder yields them. It records each index it sees in a bitmask and passes the mask,
 * together with values that may still be null, to the class constructor. Encoding writes all eight
 * fields in index order.
 */
package cart.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GalvoNixScreenLocalizationSerializer : GeneratedSerializer<GalvoNixScreenLocalization> {

    /**
     * Formats see this serial name, not the Kotlin package. elementsCount must equal the eight
     * addElement calls below, and each element's index is its position in that list.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "feature.application.localization.api.cart.GalvoNixScreenLocalization",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        // Passing false marks every element as not optional in the descriptor.
        addElement("title", false)
        addElement("buttonText", false)
        addElement("selectedButtonText", false)
        addElement("rangeCategoryTitle", false)
        addElement("replaceGalvoNixSlotTitle", false)
        addElement("defaultButtonLabel", false)
        addElement("addedButtonLabel", false)
        addElement("freePrice", false)
    }

    /**
     * There is one serializer per element, in descriptor index order. All of them are plain String
     * serializers, so no element is nullable or nested.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    /**
     * Each pass of the loop asks the decoder for the next element index and stores the value in
     * the matching local, so fields may arrive in any order.
     */
    override fun deserialize(decoder: Decoder): GalvoNixScreenLocalization {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // one bit per decoded element, checked by the constructor
        var seenMask = 0
        // The locals start as null so that absent fields remain null. For example, input carrying
        // only title and freePrice leaves the other six null and seenMask at 0x01 or 0x80, which
        // is 0x81. A complete object gives 0xFF.
        var title = null as String?
        var buttonText = null as String?
        var selectedButtonText = null as String?
        var rangeCategoryTitle = null as String?
        var replaceGalvoNixSlotTitle = null as String?
        var defaultButtonLabel = null as String?
        var addedButtonLabel = null as String?
        var freePrice = null as String?
        while (reading) {
            // An index of -1 is the decoder's end-of-structure signal and stops the loop. Any
            // index other than -1 through 7 is rejected with UnknownFieldException.
            val elementIndex = input.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> reading = false
                // Bit n of the mask is 1 shl n, so 0x01 stands for index 0 and 0x80 for index 7. A
                // repeated field overwrites the earlier value and leaves its bit set.
                0 -> title = input.decodeStringElement(descriptor, 0).also { seenMask = seenMask or 0x01 }
                1 -> buttonText = input.decodeStringElement(descriptor, 1).also { seenMask = seenMask or 0x02 }
                2 -> selectedButtonText = input.decodeStringElement(descriptor, 2).also { seenMask = seenMask or 0x04 }
                3 -> rangeCategoryTitle = input.decodeStringElement(descriptor, 3).also { seenMask = seenMask or 0x08 }
                4 -> replaceGalvoNixSlotTitle = input.decodeStringElement(descriptor, 4).also { seenMask = seenMask or 0x10 }
                5 -> defaultButtonLabel = input.decodeStringElement(descriptor, 5).also { seenMask = seenMask or 0x20 }
                6 -> addedButtonLabel = input.decodeStringElement(descriptor, 6).also { seenMask = seenMask or 0x40 }
                7 -> freePrice = input.decodeStringElement(descriptor, 7).also { seenMask = seenMask or 0x80 }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure is called after the loop, so the decoder closes the enclosing structure
        // before the value is built.
        input.endStructure(descriptor)
        // Arguments are passed by position, the mask first and then the fields in index order.
        // Swapping two of them here would silently swap two strings of the same type.
        return GalvoNixScreenLocalization(
            seenMask,
            title,
            buttonText,
            selectedButtonText,
            rangeCategoryTitle,
            replaceGalvoNixSlotTitle,
            defaultButtonLabel,
            addedButtonLabel,
            freePrice
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: GalvoNixScreenLocalization,
    ) {
        // Every field is written, with none skipped, in the same index order that the descriptor
        // and deserialize use.
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.title)
        beginStructure.encodeStringElement(descriptor, 1, value.buttonText)
        beginStructure.encodeStringElement(descriptor, 2, value.selectedButtonText)
        beginStructure.encodeStringElement(descriptor, 3, value.rangeCategoryTitle)
        beginStructure.encodeStringElement(descriptor, 4, value.replaceGalvoNixSlotTitle)
        beginStructure.encodeStringElement(descriptor, 5, value.defaultButtonLabel)
        beginStructure.encodeStringElement(descriptor, 6, value.addedButtonLabel)
        beginStructure.encodeStringElement(descriptor, 7, value.freePrice)
        beginStructure.endStructure(descriptor)
    }
}
