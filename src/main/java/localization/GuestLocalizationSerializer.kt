/*
 * Encodes and decodes GuestLocalization as a seven-element structure of strings. Element indices
 * come from the order of the addElement calls and are reused as literals in deserialize and
 * serialize, so adding, removing or reordering a field means editing all three places and the
 * class's bitmask constructor. Decoding fills nullable locals and a bitmask, and the class
 * constructor then rejects any input missing a field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
object GuestLocalizationSerializer : GeneratedSerializer<GuestLocalization> {
    /**
     * The count passed here, 7, must equal the number of addElement calls below, since the
     * descriptor's element storage is sized by it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "feature.application.localization.api.user.GuestLocalization",
            this,
            7
        ).apply {
            // Indices 0 to 6 follow call order; every element is marked non-optional.
            addElement("register", false)
            addElement("registerInfo", false)
            addElement("registerQrInfo", false)
            addElement("braviLin", false)
            addElement("birthdayGifts", false)
            addElement("referFriendBonus", false)
            addElement("registerButton", false)
        }

    /**
     * One String serializer per element, listed in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(), String.serializer(), String.serializer(),
            String.serializer(), String.serializer(), String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): GuestLocalization {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var index: Int
        var register: String? = null
        var registerInfo: String? = null
        var registerQrInfo: String? = null
        var braviLin: String? = null
        var birthdayGifts: String? = null
        var referFriendBonus: String? = null
        var registerButton: String? = null
        // Each decoded index i ORs in 1 shl i, so index 3 adds 8 and a full object ends at 0x7f.
        var seen1 = 0
        var done = true
        while (done) {
            // Indices can arrive in any order or repeat, with the last value winning; an index
            // outside 0 to 6 that isn't DECODE_DONE throws UnknownFieldException.
            index = input.decodeElementIndex(descriptor)
            @Suppress("IntroduceWhenSubject")
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    register = input.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }

                1 -> {
                    registerInfo = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }

                2 -> {
                    registerQrInfo = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }

                3 -> {
                    braviLin = input.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }

                4 -> {
                    birthdayGifts = input.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 16
                }

                5 -> {
                    referFriendBonus = input.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }

                6 -> {
                    registerButton = input.decodeStringElement(descriptor, 6)
                    seen1 = seen1 or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed here, after the loop, before the result is built; the
        // constructor call below then does the presence check, so a partial object never reaches
        // the caller.
        input.endStructure(descriptor)
        return GuestLocalization(
            seen1, register, registerInfo, registerQrInfo,
            braviLin, birthdayGifts, referFriendBonus, registerButton
        )
    }

    override fun serialize(encoder: Encoder, value: GuestLocalization) {
        val descriptor = descriptor
        // All seven elements are written unconditionally in index order, matching the indices
        // deserialize expects.
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.register)
        output.encodeStringElement(descriptor, 1, value.registerInfo)
        output.encodeStringElement(descriptor, 2, value.registerQrInfo)
        output.encodeStringElement(descriptor, 3, value.braviLin)
        output.encodeStringElement(descriptor, 4, value.birthdayGifts)
        output.encodeStringElement(descriptor, 5, value.referFriendBonus)
        output.encodeStringElement(descriptor, 6, value.registerButton)
        output.endStructure(descriptor)
    }
}
