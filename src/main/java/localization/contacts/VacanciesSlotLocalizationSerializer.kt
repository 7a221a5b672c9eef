/*
 * Converts VacanciesSlotLocalization to and from any kotlinx.serialization format as one structure
 * of fifteen string elements. The descriptor built in init fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indices 0 to 14,
 * so adding, removing or reordering a field means changing all four places together. Decoding
 * gathers values into an index-keyed array and builds the object only once the structure ends,
 * while encoding writes every property in index order.
 */
package localization.contacts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Being an object, it is initialised once, on first use, so the descriptor below is built a single
 * time and shared by every call.
 */
public object VacanciesSlotLocalizationSerializer : GeneratedSerializer<VacanciesSlotLocalization> {
    /**
     * Has no initializer and is assigned once at the end of init, after every element has been
     * added.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 15 must match the fifteen addElement calls below and the fifteen slots used by
        // deserialize and serialize.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "feature.application.localization.api.contacts.VacanciesSlotLocalization",
            this,
            15
        )
        // Each addElement takes the next index starting at 0, so this order defines the index
        // every other method uses; false marks the element as required, not optional.
        pluginGeneratedSerialDescriptor.addElement("title", false)
        pluginGeneratedSerialDescriptor.addElement("restaurantLabel", false)
        pluginGeneratedSerialDescriptor.addElement("namePlaceholder", false)
        pluginGeneratedSerialDescriptor.addElement("vacancyPlaceholder", false)
        pluginGeneratedSerialDescriptor.addElement("birthdayPlaceholder", false)
        pluginGeneratedSerialDescriptor.addElement("phonePlaceholder", false)
        pluginGeneratedSerialDescriptor.addElement("emailPlaceholder", false)
        pluginGeneratedSerialDescriptor.addElement("messagePlaceholder", false)
        pluginGeneratedSerialDescriptor.addElement("buttonLabel", false)
        pluginGeneratedSerialDescriptor.addElement("fileLabel", false)
        pluginGeneratedSerialDescriptor.addElement("dialogSuccessTitle", false)
        pluginGeneratedSerialDescriptor.addElement("dialogSuccessComposition", false)
        pluginGeneratedSerialDescriptor.addElement("dialogDismissButton", false)
        pluginGeneratedSerialDescriptor.addElement("dialogErrorTitle", false)
        pluginGeneratedSerialDescriptor.addElement("dialogErrorComposition", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * One serializer per element in index order; each is StringSerializer because every property
     * is a String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    /**
     * Reads elements into an index-keyed array in whatever order the input delivers them, then
     * builds the object from that array once the structure is closed.
     */
    override fun deserialize(decoder: Decoder): VacanciesSlotLocalization {
        // Slot i receives element i; any slot never read stays null.
        val fields = arrayOfNulls<Any?>(15)
        // Set to false only by the -1 branch; every other outcome either stores a value and loops
        // again or throws.
        var isDecoding = true
        // bit mask of the fields that were read
        var decodeElementIndex = 0
        // All element reads go through this composite decoder, which stays open until endStructure
        // below.
        val beginStructure = decoder.beginStructure(descriptor)
        while (isDecoding) {
            // The format returns the next element's index, or -1 (CompositeDecoder.DECODE_DONE)
            // once no elements remain; any index outside 0 to 14 reaches the else branch and
            // throws UnknownFieldException.
            when (val elementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    isDecoding = false
                }
                // Each branch stores its string and sets bit 1 shl index in the mask: element 4
                // sets 16, element 14 sets 16384, and once all fifteen arrive the mask is 32767.
                0 -> {
                    // If the input repeats a key, the later value overwrites this slot and the bit
                    // stays set.
                    fields[0] = beginStructure.decodeStringElement(descriptor, 0)
                    decodeElementIndex = decodeElementIndex or 1
                }
                1 -> {
                    fields[1] = beginStructure.decodeStringElement(descriptor, 1)
                    decodeElementIndex = decodeElementIndex or 2
                }
                2 -> {
                    fields[2] = beginStructure.decodeStringElement(descriptor, 2)
                    decodeElementIndex = decodeElementIndex or 4
                }
                3 -> {
                    fields[3] = beginStructure.decodeStringElement(descriptor, 3)
                    decodeElementIndex = decodeElementIndex or 8
                }
                4 -> {
                    fields[4] = beginStructure.decodeStringElement(descriptor, 4)
                    decodeElementIndex = decodeElementIndex or 16
                }
                5 -> {
                    fields[5] = beginStructure.decodeStringElement(descriptor, 5)
                    decodeElementIndex = decodeElementIndex or 32
                }
                6 -> {
                    fields[6] = beginStructure.decodeStringElement(descriptor, 6)
                    decodeElementIndex = decodeElementIndex or 64
                }
                7 -> {
                    fields[7] = beginStructure.decodeStringElement(descriptor, 7)
                    decodeElementIndex = decodeElementIndex or 128
                }
                8 -> {
                    fields[8] = beginStructure.decodeStringElement(descriptor, 8)
                    decodeElementIndex = decodeElementIndex or 256
                }
                9 -> {
                    fields[9] = beginStructure.decodeStringElement(descriptor, 9)
                    decodeElementIndex = decodeElementIndex or 512
                }
                10 -> {
                    fields[10] = beginStructure.decodeStringElement(descriptor, 10)
                    decodeElementIndex = decodeElementIndex or 1024
                }
                11 -> {
                    fields[11] = beginStructure.decodeStringElement(descriptor, 11)
                    decodeElementIndex = decodeElementIndex or 2048
                }
                12 -> {
                    fields[12] = beginStructure.decodeStringElement(descriptor, 12)
                    decodeElementIndex = decodeElementIndex or 4096
                }
                13 -> {
                    fields[13] = beginStructure.decodeStringElement(descriptor, 13)
                    decodeElementIndex = decodeElementIndex or 8192
                }
                14 -> {
                    fields[14] = beginStructure.decodeStringElement(descriptor, 14)
                    decodeElementIndex = decodeElementIndex or 16384
                }
                else -> {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Reached only after the loop sees -1, closing the structure opened by beginStructure
        // before any value is cast.
        beginStructure.endStructure(descriptor)
        // The slots go to the constructor by name, in index order. A missing element fails its
        // cast to String.
        return VacanciesSlotLocalization(
            title = fields[0] as String,
            restaurantLabel = fields[1] as String,
            namePlaceholder = fields[2] as String,
            vacancyPlaceholder = fields[3] as String,
            birthdayPlaceholder = fields[4] as String,
            phonePlaceholder = fields[5] as String,
            emailPlaceholder = fields[6] as String,
            messagePlaceholder = fields[7] as String,
            buttonLabel = fields[8] as String,
            fileLabel = fields[9] as String,
            dialogSuccessTitle = fields[10] as String,
            dialogSuccessComposition = fields[11] as String,
            dialogDismissButton = fields[12] as String,
            dialogErrorTitle = fields[13] as String,
            dialogErrorComposition = fields[14] as String
        )
    }

    /**
     * Writes all fifteen elements unconditionally, so the output always carries every key; each
     * index must match the descriptor's addElement order or values land under the wrong names.
     */
    override fun serialize(encoder: Encoder, value: VacanciesSlotLocalization) {
        // Every encodeStringElement call must sit between this beginStructure and the endStructure
        // at the end.
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.title)
        beginStructure.encodeStringElement(descriptor, 1, value.restaurantLabel)
        beginStructure.encodeStringElement(descriptor, 2, value.namePlaceholder)
        beginStructure.encodeStringElement(descriptor, 3, value.vacancyPlaceholder)
        beginStructure.encodeStringElement(descriptor, 4, value.birthdayPlaceholder)
        beginStructure.encodeStringElement(descriptor, 5, value.phonePlaceholder)
        beginStructure.encodeStringElement(descriptor, 6, value.emailPlaceholder)
        beginStructure.encodeStringElement(descriptor, 7, value.messagePlaceholder)
        beginStructure.encodeStringElement(descriptor, 8, value.buttonLabel)
        beginStructure.encodeStringElement(descriptor, 9, value.fileLabel)
        beginStructure.encodeStringElement(descriptor, 10, value.dialogSuccessTitle)
        beginStructure.encodeStringElement(descriptor, 11, value.dialogSuccessComposition)
        beginStructure.encodeStringElement(descriptor, 12, value.dialogDismissButton)
        beginStructure.encodeStringElement(descriptor, 13, value.dialogErrorTitle)
        beginStructure.encodeStringElement(descriptor, 14, value.dialogErrorComposition)
        // Closes the structure opened above, after element 14 is written.
        beginStructure.endStructure(descriptor)
    }
}
