/*
 * Converts VacanciesScreenLocalization to and from any kotlinx.serialization format as a structure
 * of thirteen required string fields. The descriptor fixes each field's name and index.
 * deserialize accepts elements in whatever order the decoder yields them and builds the object
 * only when all thirteen have been seen, while serialize writes them back in index order.
 * childSerializers gives the matching String serializer for each index, so the descriptor, both
 * methods and that array must change together when a field is added or moved.
 */
package localization.contacts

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

object VacanciesScreenLocalizationSerializer : GeneratedSerializer<VacanciesScreenLocalization> {
    /**
     * Elements are added in constructor order, so each one's position is the index that both
     * methods below use. The false argument marks each element as not optional, and the serial
     * name string is what formats see as the type's name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.contacts.VacanciesScreenLocalization", this, 13).apply {
        addElement("title", false)
        addElement("subtitle", false)
        addElement("moreDetailsButton", false)
        addElement("onClickReplyButton", false)
        addElement("workingHours", false)
        addElement("contacts", false)
        addElement("placeholder", false)
        addElement("scheduleTitle", false)
        addElement("responsibilitiesTitle", false)
        addElement("requirementsTitle", false)
        addElement("experienceTitle", false)
        addElement("contactsTitle", false)
        addElement("buttonLabel", false)
    }

    public override fun deserialize(decoder: Decoder): VacanciesScreenLocalization {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var title: String? = null
        var subtitle: String? = null
        var moreDetailsButton: String? = null
        var onClickReplyButton: String? = null
        var workingHours: String? = null
        var contacts: String? = null
        var placeholder: String? = null
        var scheduleTitle: String? = null
        var responsibilitiesTitle: String? = null
        var requirementsTitle: String? = null
        var experienceTitle: String? = null
        var contactsTitle: String? = null
        var buttonLabel: String? = null
        // The loop runs while done is true and clears it only on the end-of-structure index, so a
        // field repeated in the input overwrites its earlier value.
        var done: Boolean = true
        while (done) {
            // The decoder reports which element comes next by its descriptor index, not by its
            // position, so keys may arrive in any order.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // Any index outside 0 to 12 reaches the else branch and throws UnknownFieldException.
            // This includes the library's unknown-name code when the format does not skip unknown
            // keys.
            when (index) {
                // -1 signals that no more elements follow
                -1 -> done = false
                0 -> title = compositeDecoder.decodeStringElement(descriptor, 0)
                1 -> subtitle = compositeDecoder.decodeStringElement(descriptor, 1)
                2 -> moreDetailsButton = compositeDecoder.decodeStringElement(descriptor, 2)
                3 -> onClickReplyButton = compositeDecoder.decodeStringElement(descriptor, 3)
                4 -> workingHours = compositeDecoder.decodeStringElement(descriptor, 4)
                5 -> contacts = compositeDecoder.decodeStringElement(descriptor, 5)
                6 -> placeholder = compositeDecoder.decodeStringElement(descriptor, 6)
                7 -> scheduleTitle = compositeDecoder.decodeStringElement(descriptor, 7)
                8 -> responsibilitiesTitle = compositeDecoder.decodeStringElement(descriptor, 8)
                9 -> requirementsTitle = compositeDecoder.decodeStringElement(descriptor, 9)
                10 -> experienceTitle = compositeDecoder.decodeStringElement(descriptor, 10)
                11 -> contactsTitle = compositeDecoder.decodeStringElement(descriptor, 11)
                12 -> buttonLabel = compositeDecoder.decodeStringElement(descriptor, 12)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every field is required. If the input lacked one, for example buttonLabel, its variable
        // is still null here and the !! throws a NullPointerException instead of building a
        // partial object.
        return VacanciesScreenLocalization(
            title!!, subtitle!!, moreDetailsButton!!, onClickReplyButton!!, workingHours!!, contacts!!,
            placeholder!!, scheduleTitle!!, responsibilitiesTitle!!, requirementsTitle!!, experienceTitle!!, contactsTitle!!, buttonLabel!!
        )
    }

    /**
     * Writes all thirteen strings in descriptor index order between beginStructure and
     * endStructure. No field is skipped, since none is optional or nullable.
     */
    public override fun serialize(encoder: Encoder, value: VacanciesScreenLocalization) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.title)
        compositeEncoder.encodeStringElement(descriptor, 1, value.subtitle)
        compositeEncoder.encodeStringElement(descriptor, 2, value.moreDetailsButton)
        compositeEncoder.encodeStringElement(descriptor, 3, value.onClickReplyButton)
        compositeEncoder.encodeStringElement(descriptor, 4, value.workingHours)
        compositeEncoder.encodeStringElement(descriptor, 5, value.contacts)
        compositeEncoder.encodeStringElement(descriptor, 6, value.placeholder)
        compositeEncoder.encodeStringElement(descriptor, 7, value.scheduleTitle)
        compositeEncoder.encodeStringElement(descriptor, 8, value.responsibilitiesTitle)
        compositeEncoder.encodeStringElement(descriptor, 9, value.requirementsTitle)
        compositeEncoder.encodeStringElement(descriptor, 10, value.experienceTitle)
        compositeEncoder.encodeStringElement(descriptor, 11, value.contactsTitle)
        compositeEncoder.encodeStringElement(descriptor, 12, value.buttonLabel)
        compositeEncoder.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer instance serves every element, and the array has thirteen entries
        // so that position i matches descriptor element i.
        val kSerializer = String.serializer()
        return arrayOf(kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer,
            kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer)
    }
}
