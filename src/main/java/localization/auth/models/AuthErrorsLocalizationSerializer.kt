/*
 * Converts AuthErrorsLocalization to and from a kotlinx.serialization format as a structure of
 * fourteen string elements, all required. The descriptor built in init fixes each element's name
 * and index. serialize writes the properties in that index order. deserialize accepts them in any
 * order the decoder reports and afterwards checks that every index was seen. childSerializers
 * supplies one string serializer per index. The file-level suppression and opt-in give access to
 * the library internals used here, such as PluginGeneratedSerialDescriptor, StringSerializer and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package localization.auth.models

import kotlinx.serialization.UnknownFieldException

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * As a singleton object, the descriptor is built once and shared by every encode and decode call.
 */
object AuthErrorsLocalizationSerializer : GeneratedSerializer<AuthErrorsLocalization> {
    /**
     * Assigned exactly once, in init. It fixes the element names, their indexes and that each
     * element is required.
     */
    override val descriptor: SerialDescriptor
    
    init {
        // Formats see this serial name as the type name, not the Kotlin class name. The count 14
        // must equal the number of addElement calls below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.auth.AuthErrorsLocalization", this, 14)
        // The false flag marks an element as not optional. The order of these calls sets the
        // indexes 0 to 13 that both serialize and deserialize rely on.
        serialDescriptor.addElement("unknown", false)
        serialDescriptor.addElement("verificationFailed", false)
        serialDescriptor.addElement("alreadyRegistered", false)
        serialDescriptor.addElement("invalidMainContact", false)
        serialDescriptor.addElement("clientWasNotFound", false)
        serialDescriptor.addElement("noPermission", false)
        serialDescriptor.addElement("passwordDoesNotMatchPattern", false)
        serialDescriptor.addElement("passwordsDoesNotMatch", false)
        serialDescriptor.addElement("passwordIsInvalid", false)
        serialDescriptor.addElement("captchaWasNotVerified", false)
        serialDescriptor.addElement("alreadyLoggedIn", false)
        serialDescriptor.addElement("captchaNeedRefresh", false)
        serialDescriptor.addElement("requiredFieldsWasNotFilledIn", false)
        serialDescriptor.addElement("captchaV3Failed", false)
        descriptor = serialDescriptor
    }
    
    /**
     * Reads elements in whatever order the decoder reports them and stores each in a nullable
     * local. It records each index as a bit, and builds the object only when all fourteen bits are
     * set.
     */
    override fun deserialize(decoder: Decoder): AuthErrorsLocalization {
        val descriptor: SerialDescriptor = this.descriptor
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i has been read. For example, reading index 5 ORs in 0b100000,
        // which is 32.
        var bitMask = 0
        var unknown: String? = null
        var verificationFailed: String? = null
        var alreadyRegistered: String? = null
        var invalidMainContact: String? = null
        var clientWasNotFound: String? = null
        var noPermission: String? = null
        var passwordDoesNotMatchPattern: String? = null
        var passwordsDoesNotMatch: String? = null
        var passwordIsInvalid: String? = null
        var captchaWasNotVerified: String? = null
        var alreadyLoggedIn: String? = null
        var captchaNeedRefresh: String? = null
        var requiredFieldsWasNotFilledIn: String? = null
        var captchaV3Failed: String? = null
        var endOfLoop = false
        // Loops until the decoder signals the end of the structure with -1. A key that appears
        // twice overwrites the earlier value, and its bit is already set.
        while (!endOfLoop) {
            // Any index other than -1 or 0–13 ends decoding with UnknownFieldException.
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> endOfLoop = true
                0 -> {
                    unknown = c.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    verificationFailed = c.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    alreadyRegistered = c.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0b100
                }
                3 -> {
                    invalidMainContact = c.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0b1000
                }
                4 -> {
                    clientWasNotFound = c.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 0b10000
                }
                5 -> {
                    noPermission = c.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 0b100000
                }
                6 -> {
                    passwordDoesNotMatchPattern = c.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 0b1000000
                }
                7 -> {
                    passwordsDoesNotMatch = c.decodeStringElement(descriptor, 7)
                    bitMask = bitMask or 0b10000000
                }
                8 -> {
                    passwordIsInvalid = c.decodeStringElement(descriptor, 8)
                    bitMask = bitMask or 0b100000000
                }
                9 -> {
                    captchaWasNotVerified = c.decodeStringElement(descriptor, 9)
                    bitMask = bitMask or 0b1000000000
                }
                10 -> {
                    alreadyLoggedIn = c.decodeStringElement(descriptor, 10)
                    bitMask = bitMask or 0b10000000000
                }
                11 -> {
                    captchaNeedRefresh = c.decodeStringElement(descriptor, 11)
                    bitMask = bitMask or 0b100000000000
                }
                12 -> {
                    requiredFieldsWasNotFilledIn = c.decodeStringElement(descriptor, 12)
                    bitMask = bitMask or 0b1000000000000
                }
                13 -> {
                    captchaV3Failed = c.decodeStringElement(descriptor, 13)
                    bitMask = bitMask or 0b10000000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so a missing field is reported
        // only after the whole structure has been consumed.
        c.endStructure(descriptor)
        // All 14 fields are required
        if ((bitMask and 0x3fff) != 16383) {
            // 0x3fff is 16383, the fourteen low bits. If only invalidMainContact (bit 3, value 8)
            // is missing, the mask is 16375, and this throws with the seen mask, the full mask and
            // the descriptor.
            throwMissingFieldException(bitMask, 16383, descriptor)
        }
        // Each !! is reached only after its bit was set by a decodeStringElement call that
        // returned a String, so none of them can fail here.
        return AuthErrorsLocalization(unknown !! , verificationFailed !! , alreadyRegistered !! , invalidMainContact !! , clientWasNotFound !! , noPermission !! , passwordDoesNotMatchPattern !! , passwordsDoesNotMatch !! , passwordIsInvalid !! , captchaWasNotVerified !! , alreadyLoggedIn !! , captchaNeedRefresh !! , requiredFieldsWasNotFilledIn !! , captchaV3Failed !! )
    }
    
    /**
     * Writes all fourteen elements in index order and skips none, so every encoded value carries
     * every key.
     */
    override fun serialize(encoder: Encoder, value: AuthErrorsLocalization) {
        val descriptor: SerialDescriptor = this.descriptor
        val c: CompositeEncoder = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.unknown)
        c.encodeStringElement(descriptor, 1, value.verificationFailed)
        c.encodeStringElement(descriptor, 2, value.alreadyRegistered)
        c.encodeStringElement(descriptor, 3, value.invalidMainContact)
        c.encodeStringElement(descriptor, 4, value.clientWasNotFound)
        c.encodeStringElement(descriptor, 5, value.noPermission)
        c.encodeStringElement(descriptor, 6, value.passwordDoesNotMatchPattern)
        c.encodeStringElement(descriptor, 7, value.passwordsDoesNotMatch)
        c.encodeStringElement(descriptor, 8, value.passwordIsInvalid)
        c.encodeStringElement(descriptor, 9, value.captchaWasNotVerified)
        c.encodeStringElement(descriptor, 10, value.alreadyLoggedIn)
        c.encodeStringElement(descriptor, 11, value.captchaNeedRefresh)
        c.encodeStringElement(descriptor, 12, value.requiredFieldsWasNotFilledIn)
        c.encodeStringElement(descriptor, 13, value.captchaV3Failed)
        c.endStructure(descriptor)
    }
    
    /**
     * One StringSerializer per element, in index order. The array length must stay equal to the
     * descriptor's fourteen elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }
}
