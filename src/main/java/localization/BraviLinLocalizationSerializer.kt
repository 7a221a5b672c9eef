/*
 * Converts BraviLinLocalization to and from any kotlinx.serialization format as a structure of
 * nine string elements. The descriptor fixes each element's name and index, and deserialize and
 * serialize address elements by those same literal indices, so all three must stay in step.
 * Decoding collects values into nullable locals plus a bitmask, then passes both to the class's
 * bitmask constructor, which rejects input lacking any field. Encoding writes all nine every time.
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
object BraviLinLocalizationSerializer :
    GeneratedSerializer<BraviLinLocalization> {
    /**
     * The serial name is the literal string here, not the Kotlin package path, and the element
     * count 9 matches the nine addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "feature.application.localization.api.user.BraviLinLocalization",
            this,
            9
        ).apply {
            // Element indices follow the order of these calls, 0 to 8, and false marks each one as
            // not optional, in line with the class's all-required check.
            addElement("notEnoughPoints", false)
            addElement("title", false)
            addElement("yourPoints", false)
            addElement("whatIsPoints", false)
            addElement("pointsIsCurrency", false)
            addElement("doYouWantToGetMorePoints", false)
            addElement("register", false)
            addElement("availableDishes", false)
            addElement("allDishes", false)
        }

    /**
     * One serializer per element in index order; each is the String serializer because every
     * property is a non-null String.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): BraviLinLocalization {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var index: Int
        var notEnoughPoints: String? = null
        var title: String? = null
        var yourPoints: String? = null
        var whatIsPoints: String? = null
        var pointsIsCurrency: String? = null
        var doYouWantToGetMorePoints: String? = null
        var register: String? = null
        var availableDishes: String? = null
        var allDishes: String? = null
        // Bit i is set when element i is decoded, so index 4 adds 16 and a complete object ends at
        // 0x1ff, the value the class constructor compares against.
        var seen1 = 0
        // Despite its name, done is true while the loop should continue and turns false on
        // DECODE_DONE.
        var done = true
        while (done) {
            // The decoder may report elements in any order; a repeated index overwrites the
            // earlier value and leaves its bit set.
            index = input.decodeElementIndex(descriptor)
            @Suppress("IntroduceWhenSubject")
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    notEnoughPoints = input.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }

                1 -> {
                    title = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }

                2 -> {
                    yourPoints = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }

                3 -> {
                    whatIsPoints = input.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }

                4 -> {
                    pointsIsCurrency = input.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 16
                }

                5 -> {
                    doYouWantToGetMorePoints = input.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }

                6 -> {
                    register = input.decodeStringElement(descriptor, 6)
                    seen1 = seen1 or 64
                }

                7 -> {
                    availableDishes = input.decodeStringElement(descriptor, 7)
                    seen1 = seen1 or 128
                }

                8 -> {
                    allDishes = input.decodeStringElement(descriptor, 8)
                    seen1 = seen1 or 256
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, so the decoder has consumed the whole
        // object before validation runs.
        input.endStructure(descriptor)
        // Passing seen1 first selects the bitmask constructor, which throws a missing-field error
        // if any of the nine bits is clear.
        return BraviLinLocalization(
            seen1, notEnoughPoints, title, yourPoints,
            whatIsPoints, pointsIsCurrency, doYouWantToGetMorePoints,
            register, availableDishes, allDishes
        )
    }

    override fun serialize(encoder: Encoder, value: BraviLinLocalization) {
        val descriptor = descriptor
        // Each field is written under its descriptor index with no conditions, so the output
        // always carries all nine strings in index order.
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.notEnoughPoints)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.yourPoints)
        output.encodeStringElement(descriptor, 3, value.whatIsPoints)
        output.encodeStringElement(descriptor, 4, value.pointsIsCurrency)
        output.encodeStringElement(descriptor, 5, value.doYouWantToGetMorePoints)
        output.encodeStringElement(descriptor, 6, value.register)
        output.encodeStringElement(descriptor, 7, value.availableDishes)
        output.encodeStringElement(descriptor, 8, value.allDishes)
        output.endStructure(descriptor)
    }
}
