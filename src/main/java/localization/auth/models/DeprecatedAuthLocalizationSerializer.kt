/*
 * Converts DeprecatedAuthLocalization to and from a kotlinx.serialization format as a structure of
 * eleven required string elements. The descriptor built once in init sets each element's name and
 * its index from 0 to 10. serialize emits the elements in that order. deserialize takes them in
 * any order, marks each seen index in a bit mask, then checks that none is absent.
 * childSerializers lists the string serializer for each index. The file-level suppression and
 * opt-in permit the internal library API used below.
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

object DeprecatedAuthLocalizationSerializer : GeneratedSerializer< DeprecatedAuthLocalization > {
    override val descriptor: SerialDescriptor
    
    init {
        // The element count 11 must match the number of addElement calls. Formats see this serial
        // name string as the type name.
        val serialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.auth.DeprecatedAuthLocalization", this, 11)
        // Each false flag makes the element required. Call order assigns the indexes that decoding
        // and encoding rely on, so reordering these calls without reordering those breaks the
        // mapping.
        serialDescriptor.addElement("enterThePhone", false)
        serialDescriptor.addElement("alreadyHaveAccount", false)
        serialDescriptor.addElement("enter", false)
        serialDescriptor.addElement("resendNewCode", false)
        serialDescriptor.addElement("goNext", false)
        serialDescriptor.addElement("agreement", false)
        serialDescriptor.addElement("enterTheCode", false)
        serialDescriptor.addElement("weSentSmsToNumber", false)
        serialDescriptor.addElement("resendCodeButton", false)
        serialDescriptor.addElement("resendCodeTimer", false)
        serialDescriptor.addElement("wrongSmsCode", false)
        descriptor = serialDescriptor
    }
    
    /**
     * Gathers each element into a nullable local as the decoder names its index. The object is
     * constructed only once all eleven bits are set.
     */
    override fun deserialize(decoder: Decoder): DeprecatedAuthLocalization {
        val descriptor: SerialDescriptor = this.descriptor
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        // Element i sets bit i. For example, resendCodeTimer at index 9 adds 0b1000000000, which
        // is 512.
        var bitMask = 0
        var enterThePhone: String? = null
        var alreadyHaveAccount: String? = null
        var enter: String? = null
        var resendNewCode: String? = null
        var goNext: String? = null
        var agreement: String? = null
        var enterTheCode: String? = null
        var weSentSmsToNumber: String? = null
        var resendCodeButton: String? = null
        var resendCodeTimer: String? = null
        var wrongSmsCode: String? = null
        var endOfLoop = false
        // Ends when decodeElementIndex returns -1. A repeated key replaces the earlier value
        // without changing the mask, and any unexpected index throws UnknownFieldException.
        while (!endOfLoop) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> endOfLoop = true
                0 -> {
                    enterThePhone = c.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    alreadyHaveAccount = c.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    enter = c.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0b100
                }
                3 -> {
                    resendNewCode = c.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0b1000
                }
                4 -> {
                    goNext = c.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 0b10000
                }
                5 -> {
                    agreement = c.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 0b100000
                }
                6 -> {
                    enterTheCode = c.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 0b1000000
                }
                7 -> {
                    weSentSmsToNumber = c.decodeStringElement(descriptor, 7)
                    bitMask = bitMask or 0b10000000
                }
                8 -> {
                    resendCodeButton = c.decodeStringElement(descriptor, 8)
                    bitMask = bitMask or 0b100000000
                }
                9 -> {
                    resendCodeTimer = c.decodeStringElement(descriptor, 9)
                    bitMask = bitMask or 0b1000000000
                }
                10 -> {
                    wrongSmsCode = c.decodeStringElement(descriptor, 10)
                    bitMask = bitMask or 0b10000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before the mask is checked, so absent fields are reported only
        // after all input is read.
        c.endStructure(descriptor)
        // All 11 fields are required
        if ((bitMask and 0x7ff) != 2047) {
            // 0x7ff is 2047, the eleven low bits. If only wrongSmsCode (bit 10, value 1024) is
            // missing, the mask is 1023, which triggers this exception.
            throwMissingFieldException(bitMask, 2047, descriptor)
        }
        // Every !! follows a set bit whose element was decoded as a non-null String, so none of
        // them can throw.
        return DeprecatedAuthLocalization(enterThePhone !! , alreadyHaveAccount !! , enter !! , resendNewCode !! , goNext !! , agreement !! , enterTheCode !! , weSentSmsToNumber !! , resendCodeButton !! , resendCodeTimer !! , wrongSmsCode !! )
    }
    
    /**
     * Writes all eleven elements in index order. Nothing is treated as optional.
     */
    override fun serialize(encoder: Encoder, value: DeprecatedAuthLocalization) {
        val descriptor: SerialDescriptor = this.descriptor
        val c: CompositeEncoder = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.enterThePhone)
        c.encodeStringElement(descriptor, 1, value.alreadyHaveAccount)
        c.encodeStringElement(descriptor, 2, value.enter)
        c.encodeStringElement(descriptor, 3, value.resendNewCode)
        c.encodeStringElement(descriptor, 4, value.goNext)
        c.encodeStringElement(descriptor, 5, value.agreement)
        c.encodeStringElement(descriptor, 6, value.enterTheCode)
        c.encodeStringElement(descriptor, 7, value.weSentSmsToNumber)
        c.encodeStringElement(descriptor, 8, value.resendCodeButton)
        c.encodeStringElement(descriptor, 9, value.resendCodeTimer)
        c.encodeStringElement(descriptor, 10, value.wrongSmsCode)
        c.endStructure(descriptor)
    }
    
    /**
     * Eleven StringSerializer entries, one per index. Keep the count in step with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }
}
