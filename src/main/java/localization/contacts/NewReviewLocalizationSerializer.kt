/*
 * Converts NewReviewLocalization to and from any kotlinx.serialization format by hand, as a
 * GeneratedSerializer built around a descriptor of 22 required string elements. The descriptor
 * fixes each property's serial name and index. childSerializers supplies one StringSerializer per
 * index. serialize writes the properties in index order. deserialize accepts elements in whatever
 * order the decoder reports them, sets one bit of an Int mask per element, and builds the object
 * only once all 22 bits are set, so the descriptor, the serializer array, the decode cases and the
 * mask constant must all change together.
 */
package localization.contacts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Сериализатор [NewReviewLocalization]
 */
public object NewReviewLocalizationSerializer : GeneratedSerializer<NewReviewLocalization> {
    /**
     * The order of the addElement calls defines the indices 0..21 that both serialize and
     * deserialize pass to the encoder and decoder. elementsCount must equal the number of
     * addElement calls. A new property therefore needs a new addElement here, another
     * StringSerializer in childSerializers, a new local and case in deserialize with the next
     * power-of-two bit, a larger full-mask constant and a new encode call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "feature.application.localization.api.contacts.NewReviewLocalization",
        generatedSerializer = this,
        elementsCount = 22
    ).apply {
        // The second argument marks each element as non-optional. A missing key is therefore not
        // filled from a default; the mask check in deserialize catches it.
        addElement("title", false)
        addElement("ratingLabel", false)
        addElement("personalDataTitle", false)
        addElement("namePlaceholder", false)
        addElement("phonePlaceholder", false)
        addElement("emailPlaceholder", false)
        addElement("restaurantPlaceholder", false)
        addElement("addressPlaceholder", false)
        addElement("yourReviewTitle", false)
        addElement("themePlaceholder", false)
        addElement("headingPlaceholder", false)
        addElement("reviewTextPlaceholder", false)
        addElement("photoPlaceholder", false)
        addElement("sendButtonText", false)
        addElement("phoneMask", false)
        addElement("maskNumber", false)
        addElement("dialogErrorTitle", false)
        addElement("dialogErrorComposition", false)
        addElement("dialogDismissButton", false)
        addElement("backButton", false)
        addElement("saveButton", false)
        // This is the last element, index 21, whose presence bit in deserialize is 1 shl 21 =
        // 2097152.
        addElement("changeCitySlotTitle", false)
    }

    /**
     * Position i of the returned array is the serializer for descriptor element i. Every entry is
     * StringSerializer because every property is a String, and the array length must stay at 22 to
     * match elementsCount.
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
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NewReviewLocalization {
        // Bit i is set when element i has been decoded, for example index 0 sets 1 and index 4
        // sets 16. Twenty-two bits fit in an Int, and the full mask is 2^22 - 1 = 4194303.
        var bitMask0 = 0
        // The locals are nullable and start as null because a format may deliver the keys in any
        // order or leave some out. Local i is paired with element i and with bit i of the mask.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        var local17: String? = null
        var local18: String? = null
        var local19: String? = null
        var local20: String? = null
        var local21: String? = null
        // The composite decoder opened here is the only one the loop reads from, and it is closed
        // by endStructure after the loop ends.
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var process = true
        while (process) {
            // decodeElementIndex returns the index of the next element, or -1
            // (CompositeDecoder.DECODE_DONE) when the structure is exhausted. Any other index
            // outside 0..21 reaches the else branch and throws UnknownFieldException. If an index
            // repeats, the later value overwrites the local, and the or leaves the bit unchanged.
            when (val i = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> process = false
                0 -> {
                    local0 = beginStructure.decodeStringElement(descriptor, 0)
                    // Element 0 ("title") owns the lowest bit, 1 shl 0 = 1.
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = beginStructure.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = beginStructure.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = beginStructure.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    local4 = beginStructure.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    local5 = beginStructure.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    local6 = beginStructure.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    local7 = beginStructure.decodeStringElement(descriptor, 7)
                    bitMask0 = bitMask0 or 128
                }

                8 -> {
                    local8 = beginStructure.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 256
                }

                9 -> {
                    local9 = beginStructure.decodeStringElement(descriptor, 9)
                    bitMask0 = bitMask0 or 512
                }

                10 -> {
                    local10 = beginStructure.decodeStringElement(descriptor, 10)
                    bitMask0 = bitMask0 or 1024
                }

                11 -> {
                    local11 = beginStructure.decodeStringElement(descriptor, 11)
                    bitMask0 = bitMask0 or 2048
                }

                12 -> {
                    local12 = beginStructure.decodeStringElement(descriptor, 12)
                    bitMask0 = bitMask0 or 4096
                }

                13 -> {
                    local13 = beginStructure.decodeStringElement(descriptor, 13)
                    bitMask0 = bitMask0 or 8192
                }

                14 -> {
                    local14 = beginStructure.decodeStringElement(descriptor, 14)
                    // Element 14 ("phoneMask") sets 1 shl 14 = 16384.
                    bitMask0 = bitMask0 or 16384
                }

                15 -> {
                    local15 = beginStructure.decodeStringElement(descriptor, 15)
                    bitMask0 = bitMask0 or 32768
                }

                16 -> {
                    local16 = beginStructure.decodeStringElement(descriptor, 16)
                    bitMask0 = bitMask0 or 65536
                }

                17 -> {
                    local17 = beginStructure.decodeStringElement(descriptor, 17)
                    bitMask0 = bitMask0 or 131072
                }

                18 -> {
                    local18 = beginStructure.decodeStringElement(descriptor, 18)
                    bitMask0 = bitMask0 or 262144
                }

                19 -> {
                    local19 = beginStructure.decodeStringElement(descriptor, 19)
                    bitMask0 = bitMask0 or 524288
                }

                20 -> {
                    local20 = beginStructure.decodeStringElement(descriptor, 20)
                    bitMask0 = bitMask0 or 1048576
                }

                21 -> {
                    local21 = beginStructure.decodeStringElement(descriptor, 21)
                    // Element 21 ("changeCitySlotTitle") sets 1 shl 21 = 2097152, the highest bit
                    // in the full mask 4194303.
                    bitMask0 = bitMask0 or 2097152
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the completeness check, so a missing-field error is
        // raised only after the decoder has finished reading the object.
        beginStructure.endStructure(descriptor)
        // Missing fields are reported from the bit mask before the constructor call
        if (bitMask0 != 4194303) throwMissingFieldException(bitMask0, 4194303, descriptor)
        // This constructor call is reached only when the mask equals 4194303. That means each
        // local has been assigned from decodeStringElement, so each !! receives a value. For
        // example, an input missing only "ratingLabel" leaves the mask at 4194303 - 2 = 4194301,
        // and the earlier check throws before this point.
        return NewReviewLocalization(
            title = local0!!,
            ratingLabel = local1!!,
            personalDataTitle = local2!!,
            namePlaceholder = local3!!,
            phonePlaceholder = local4!!,
            emailPlaceholder = local5!!,
            restaurantPlaceholder = local6!!,
            addressPlaceholder = local7!!,
            yourReviewTitle = local8!!,
            themePlaceholder = local9!!,
            headingPlaceholder = local10!!,
            reviewTextPlaceholder = local11!!,
            photoPlaceholder = local12!!,
            sendButtonText = local13!!,
            phoneMask = local14!!,
            maskNumber = local15!!,
            dialogErrorTitle = local16!!,
            dialogErrorComposition = local17!!,
            dialogDismissButton = local18!!,
            backButton = local19!!,
            saveButton = local20!!,
            changeCitySlotTitle = local21!!
        )
    }

    /**
     * All 22 elements are written on every call, with none skipped, because the descriptor marks
     * each one as non-optional. The index passed with each value must be the descriptor position
     * of that property's name. Otherwise the value would be written under a different key and read
     * back into the wrong property.
     */
    override fun serialize(encoder: Encoder, value: NewReviewLocalization) {
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.title)
        beginStructure.encodeStringElement(descriptor, 1, value.ratingLabel)
        beginStructure.encodeStringElement(descriptor, 2, value.personalDataTitle)
        beginStructure.encodeStringElement(descriptor, 3, value.namePlaceholder)
        beginStructure.encodeStringElement(descriptor, 4, value.phonePlaceholder)
        beginStructure.encodeStringElement(descriptor, 5, value.emailPlaceholder)
        beginStructure.encodeStringElement(descriptor, 6, value.restaurantPlaceholder)
        beginStructure.encodeStringElement(descriptor, 7, value.addressPlaceholder)
        beginStructure.encodeStringElement(descriptor, 8, value.yourReviewTitle)
        beginStructure.encodeStringElement(descriptor, 9, value.themePlaceholder)
        beginStructure.encodeStringElement(descriptor, 10, value.headingPlaceholder)
        beginStructure.encodeStringElement(descriptor, 11, value.reviewTextPlaceholder)
        beginStructure.encodeStringElement(descriptor, 12, value.photoPlaceholder)
        beginStructure.encodeStringElement(descriptor, 13, value.sendButtonText)
        beginStructure.encodeStringElement(descriptor, 14, value.phoneMask)
        beginStructure.encodeStringElement(descriptor, 15, value.maskNumber)
        beginStructure.encodeStringElement(descriptor, 16, value.dialogErrorTitle)
        beginStructure.encodeStringElement(descriptor, 17, value.dialogErrorComposition)
        beginStructure.encodeStringElement(descriptor, 18, value.dialogDismissButton)
        beginStructure.encodeStringElement(descriptor, 19, value.backButton)
        beginStructure.encodeStringElement(descriptor, 20, value.saveButton)
        beginStructure.encodeStringElement(descriptor, 21, value.changeCitySlotTitle)
        // Closing the structure completes the encoded object, and the encoder receives no further
        // elements for it.
        beginStructure.endStructure(descriptor)
    }
}
