/*
 * Converts ProfileMessagesLocalization to and from a structure of 16 string elements. The
 * descriptor fixes each element's name and index, and both directions rely on those indexes:
 * serialize writes the fields in index order, while deserialize accepts them in whatever order the
 * decoder reports. A bit mask checks that every element arrived before the object is built, and
 * childSerializers gives one String serializer per element.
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is required because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException are marked as internal kotlinx.serialization API.
 */
@OptIn(InternalSerializationApi::class)
public object ProfileMessagesLocalizationSerializer : GeneratedSerializer<ProfileMessagesLocalization> {
  /**
   * The serial name given here is the type name that formats and error messages see, not this
   * object's Kotlin name; 16 is the element count and must match the number of addElement calls.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "feature.application.localization.api.user.ProfileMessagesLocalization", this, 16).apply {
    // Each element's index is its position in this list, and false marks it as not optional.
    // Reordering these lines silently changes which field serialize writes at each index and which
    // bit deserialize sets.
    addElement("nameRequired", false)
    addElement("nameLength", false)
    addElement("nameInvalid", false)
    addElement("surnameLength", false)
    addElement("emailRequired", false)
    addElement("emailLength", false)
    addElement("emailInvalid", false)
    addElement("genderRequired", false)
    addElement("birthdayRequired", false)
    addElement("birthdayLength", false)
    addElement("birthdayInvalid", false)
    addElement("birthdayInfo", false)
    addElement("unauthorizedUser", false)
    addElement("profileUpdateSuccess", false)
    addElement("profileUpdateError", false)
    addElement("unknown", false)
  }

  public override fun serialize(encoder: Encoder, `value`: ProfileMessagesLocalization) {
    // beginStructure and endStructure must bracket all element writes so the format can open and
    // close the object, such as the braces of a JSON object.
    val composite = encoder.beginStructure(descriptor)
    // Indexes must match the descriptor order; writing a field under another index stores it under
    // that element's name.
    composite.encodeStringElement(descriptor, 0, value.nameRequired)
    composite.encodeStringElement(descriptor, 1, value.nameLength)
    composite.encodeStringElement(descriptor, 2, value.nameInvalid)
    composite.encodeStringElement(descriptor, 3, value.surnameLength)
    composite.encodeStringElement(descriptor, 4, value.emailRequired)
    composite.encodeStringElement(descriptor, 5, value.emailLength)
    composite.encodeStringElement(descriptor, 6, value.emailInvalid)
    composite.encodeStringElement(descriptor, 7, value.genderRequired)
    composite.encodeStringElement(descriptor, 8, value.birthdayRequired)
    composite.encodeStringElement(descriptor, 9, value.birthdayLength)
    composite.encodeStringElement(descriptor, 10, value.birthdayInvalid)
    composite.encodeStringElement(descriptor, 11, value.birthdayInfo)
    composite.encodeStringElement(descriptor, 12, value.unauthorizedUser)
    composite.encodeStringElement(descriptor, 13, value.profileUpdateSuccess)
    composite.encodeStringElement(descriptor, 14, value.profileUpdateError)
    composite.encodeStringElement(descriptor, 15, value.unknown)
    composite.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): ProfileMessagesLocalization {
    // The locals start as null so a field can stay unset while the loop runs; the mask check below
    // decides whether a missing one is an error.
    var nameRequired: String? = null
    var nameLength: String? = null
    var nameInvalid: String? = null
    var surnameLength: String? = null
    var emailRequired: String? = null
    var emailLength: String? = null
    var emailInvalid: String? = null
    var genderRequired: String? = null
    var birthdayRequired: String? = null
    var birthdayLength: String? = null
    var birthdayInvalid: String? = null
    var birthdayInfo: String? = null
    var unauthorizedUser: String? = null
    var profileUpdateSuccess: String? = null
    var profileUpdateError: String? = null
    var unknown: String? = null
    // Bit n is set once element n has been read
    var seen = 0
    var done = false
    val composite = decoder.beginStructure(descriptor)
    // The loop runs until the decoder returns DECODE_DONE. If the same element is reported twice,
    // the later value overwrites the earlier one and its bit is simply set again.
    while(!done) {
      // Any index other than 0 to 15 or DECODE_DONE ends decoding with UnknownFieldException.
      when(val index = composite.decodeElementIndex(descriptor)) {
        // Each mask is 1 shl index; for example, index 4 sets 0x10 and index 15 sets 0x8000.
        0 -> { nameRequired = composite.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
        1 -> { nameLength = composite.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
        2 -> { nameInvalid = composite.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
        3 -> { surnameLength = composite.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
        4 -> { emailRequired = composite.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
        5 -> { emailLength = composite.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
        6 -> { emailInvalid = composite.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
        7 -> { genderRequired = composite.decodeStringElement(descriptor, 7); seen = seen or 0x80 }
        8 -> { birthdayRequired = composite.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
        9 -> { birthdayLength = composite.decodeStringElement(descriptor, 9); seen = seen or 0x200 }
        10 -> { birthdayInvalid = composite.decodeStringElement(descriptor, 10); seen = seen or 0x400 }
        11 -> { birthdayInfo = composite.decodeStringElement(descriptor, 11); seen = seen or 0x800 }
        12 -> { unauthorizedUser = composite.decodeStringElement(descriptor, 12); seen = seen or 0x1000 }
        13 -> { profileUpdateSuccess = composite.decodeStringElement(descriptor, 13); seen = seen or 0x2000 }
        14 -> { profileUpdateError = composite.decodeStringElement(descriptor, 14); seen = seen or 0x4000 }
        15 -> { unknown = composite.decodeStringElement(descriptor, 15); seen = seen or 0x8000 }
        CompositeDecoder.DECODE_DONE -> done = true
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the completeness check, so the check runs only after the
    // decoder has finished the whole object.
    composite.endStructure(descriptor)
    // 0xffff has the low 16 bits set, one for each element. If only unknown is absent, seen is
    // 0x7fff, the test fails, and throwMissingFieldException uses the descriptor to report the
    // missing element names.
    if (seen and 0xffff != 0xffff) {
      throwMissingFieldException(seen, 0xffff, descriptor)
    }
    // After the mask check every local is non-null, so orEmpty only narrows the type to String
    // here and never turns a missing field into an empty string.
    return ProfileMessagesLocalization(nameRequired = nameRequired.orEmpty(), nameLength =
        nameLength.orEmpty(), nameInvalid = nameInvalid.orEmpty(), surnameLength =
        surnameLength.orEmpty(), emailRequired = emailRequired.orEmpty(), emailLength =
        emailLength.orEmpty(), emailInvalid = emailInvalid.orEmpty(), genderRequired =
        genderRequired.orEmpty(), birthdayRequired = birthdayRequired.orEmpty(), birthdayLength =
        birthdayLength.orEmpty(), birthdayInvalid = birthdayInvalid.orEmpty(), birthdayInfo =
        birthdayInfo.orEmpty(), unauthorizedUser = unauthorizedUser.orEmpty(), profileUpdateSuccess
        = profileUpdateSuccess.orEmpty(), profileUpdateError = profileUpdateError.orEmpty(), unknown
        = unknown.orEmpty())
  }

  /**
   * The array holds one String serializer per element in descriptor order, so it must stay 16 long
   * and follow the same index order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
      String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
      String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
}
