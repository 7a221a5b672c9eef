/*
 * Encodes and decodes LegalInformationLocalization as a structure of four string elements named in
 * the descriptor. Deserialize reads elements by index into nullable locals until the decoder
 * signals the end, closes the structure, then builds the object through the primary constructor
 * with non-null assertions. Serialize writes the four properties in the same index order.
 */
package localization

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

@OptIn(InternalSerializationApi::class)
object LegalInformationLocalizationSerializer :
    GeneratedSerializer<LegalInformationLocalization> {
    /**
     * The serial name is the literal below, and the element count 4 matches the four addElement
     * calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "feature.application.localization.api.user.LegalInformationLocalization",
            this,
            4
        ).apply {
            // Indices 0 to 3 follow call order, and the literal indices in deserialize and
            // serialize rely on it.
            addElement("sectionTitle", false)
            addElement("publicOffer", false)
            addElement("paymentConditions", false)
            addElement("privacyPolicy", false)
        }

    /**
     * Four String serializers, one per element in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): LegalInformationLocalization {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var index: Int
        var sectionTitle: String? = null
        var publicOffer: String? = null
        var paymentConditions: String? = null
        var privacyPolicy: String? = null
        var seen1 = 0
        var done = true
        // Loops while done is true; it flips to false on DECODE_DONE, and any index outside 0 to 3
        // throws UnknownFieldException.
        while (done) {
            // Elements may arrive in any order, and a repeated one overwrites the earlier value.
            index = input.decodeElementIndex(descriptor)
            @Suppress("IntroduceWhenSubject")
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    sectionTitle = input.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }

                1 -> {
                    publicOffer = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }

                2 -> {
                    paymentConditions = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }

                3 -> {
                    privacyPolicy = input.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // No bitmask check runs here: if an element never arrived, its local stays null and the
        // matching !! below throws a NullPointerException rather than a missing-field error.
        input.endStructure(descriptor)
        // Argument order here must match LegalInformationLocalization's constructor as declared:
        // the four required strings in descriptor order.
        return LegalInformationLocalization(sectionTitle!!, publicOffer!!, paymentConditions!!,
            privacyPolicy!!)
    }

    override fun serialize(encoder: Encoder, value: LegalInformationLocalization) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Writes all four elements unconditionally, under the indices the descriptor assigned.
        output.encodeStringElement(descriptor, 0, value.sectionTitle)
        output.encodeStringElement(descriptor, 1, value.publicOffer)
        output.encodeStringElement(descriptor, 2, value.paymentConditions)
        output.encodeStringElement(descriptor, 3, value.privacyPolicy)
        output.endStructure(descriptor)
    }
}
