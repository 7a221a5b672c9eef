/*
 * Converts ReceiveCheckMethodLocalization to and from nine required string elements through the
 * kotlinx.serialization GeneratedSerializer interface; the data class selects it in its
 * Serializable annotation. The descriptor built in init fixes the serial name and the index of
 * each element. deserialize and serialize both read and write by those indices, so adding,
 * removing or reordering a field means editing all three together with the class. Decoding records
 * which elements arrived in a nine-bit mask and rejects input that lacks any of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in and the file-level suppression together let this object use the library's internal
 * descriptor and missing-field helpers.
 */
@OptIn(InternalSerializationApi::class)
object ReceiveCheckMethodLocalizationSerializer:
    GeneratedSerializer<ReceiveCheckMethodLocalization> {

    override val descriptor: SerialDescriptor
    init {
        // Declares nine elements, each added with optional set to false; the serial name is this
        // fixed string rather than the class's own package path.
        val serialDesc = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.ReceiveCheckMethodLocalization", this, 9)
        serialDesc.addElement("title", false)
        serialDesc.addElement("emailLabel", false)
        serialDesc.addElement("phoneLabel", false)
        serialDesc.addElement("paperLabel", false)
        serialDesc.addElement("emailPlaceholder", false)
        serialDesc.addElement("phonePlaceholder", false)
        serialDesc.addElement("mask", false)
        serialDesc.addElement("maskNumber", false)
        serialDesc.addElement("error", false)
        descriptor = serialDesc
    }

    /**
     * Nine String serializers, one for each descriptor index from 0 to 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer()
    )

    override fun deserialize(decoder: Decoder): ReceiveCheckMethodLocalization {
        // Bit i records that element i was read: title sets bit 0 (0b1) and error sets bit 8
        // (0b100000000).
        var bitMask: Int = 0
        var title: String? = null
        var emailLabel: String? = null
        var phoneLabel: String? = null
        var paperLabel: String? = null
        var emailPlaceholder: String? = null
        var phonePlaceholder: String? = null
        var mask: String? = null
        var maskNumber: String? = null
        var error: String? = null

        val inputStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Elements may come in any order; a key seen twice keeps its last value and sets a bit
            // that is already set.
            val idx = inputStructure.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> decoding = false
                0 -> {
                    title = inputStructure.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    emailLabel = inputStructure.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    phoneLabel = inputStructure.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0b100
                }
                3 -> {
                    paperLabel = inputStructure.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0b1000
                }
                4 -> {
                    emailPlaceholder = inputStructure.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 0b10000
                }
                5 -> {
                    phonePlaceholder = inputStructure.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 0b100000
                }
                6 -> {
                    mask = inputStructure.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 0b1000000
                }
                7 -> {
                    maskNumber = inputStructure.decodeStringElement(descriptor, 7)
                    bitMask = bitMask or 0b10000000
                }
                8 -> {
                    error = inputStructure.decodeStringElement(descriptor, 8)
                    bitMask = bitMask or 0b100000000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Called before the mask check, so missing fields are reported only after the whole object
        // has been read.
        inputStructure.endStructure(descriptor)
        // Every field is required
        if (bitMask and 0b111111111 != 0b111111111) {
            // Example: every field except error gives 0b011111111 (255) against 0b111111111 (511),
            // so this throws for the missing error element.
            throwMissingFieldException(bitMask, 0b111111111, descriptor)
        }
        // After the check, all nine variables hold values, so none of the !! operators throws.
        return ReceiveCheckMethodLocalization(
            title = title!!,
            emailLabel = emailLabel!!,
            phoneLabel = phoneLabel!!,
            paperLabel = paperLabel!!,
            emailPlaceholder = emailPlaceholder!!,
            phonePlaceholder = phonePlaceholder!!,
            mask = mask!!,
            maskNumber = maskNumber!!,
            error = error!!
        )
    }

    /**
     * Writes all nine elements in index order and skips none as optional.
     */
    override fun serialize(encoder: Encoder, obj: ReceiveCheckMethodLocalization) {
        val outputStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        outputStructure.encodeStringElement(descriptor, 0, obj.title)
        outputStructure.encodeStringElement(descriptor, 1, obj.emailLabel)
        outputStructure.encodeStringElement(descriptor, 2, obj.phoneLabel)
        outputStructure.encodeStringElement(descriptor, 3, obj.paperLabel)
        outputStructure.encodeStringElement(descriptor, 4, obj.emailPlaceholder)
        outputStructure.encodeStringElement(descriptor, 5, obj.phonePlaceholder)
        outputStructure.encodeStringElement(descriptor, 6, obj.mask)
        outputStructure.encodeStringElement(descriptor, 7, obj.maskNumber)
        outputStructure.encodeStringElement(descriptor, 8, obj.error)
        outputStructure.endStructure(descriptor)
    }
}
