/*
 * Converts CartPointsLocalization to and from a structured format as thirteen required string
 * elements, keyed by the names registered in the descriptor. The descriptor fixes each element's
 * name and index. deserialize matches incoming indices against those numbers, serialize writes
 * with the same numbers, and childSerializers lists one String serializer per index, so all four
 * must stay in step when a field is added, removed or reordered. Decoding accepts keys in any
 * order, records each index it sees as a bit in an Int mask, and after closing the structure
 * rejects the input unless all thirteen bits are set. The file-level suppression lets this code
 * call library-internal declarations such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cart.localization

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

@OptIn(InternalSerializationApi::class)
object CartPointsLocalizationSerializer : GeneratedSerializer<CartPointsLocalization> {
    /**
     * The first argument is the serial name the descriptor reports, and 13 is the element count.
     * Each addElement call takes the next index, so the order of these calls defines the indices 0
     * to 12 used by deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor("feature.application.localization.api.cart.CartPointsLocalization", this, 13) {
            // Passing false marks each element as not optional, which is why a missing key counts
            // as an error when decoding.
            init {
                addElement("title", false)
                addElement("subtitle", false)
                addElement("subtitleDone", false)
                addElement("openSlotButton", false)
                addElement("changePoints", false)
                addElement("stateNotEnabled", false)
                addElement("canBeWrittenOffPoints", false)
                addElement("axeBePayedFromCashPoints", false)
                addElement("cashRemaining", false)
                addElement("toDebtPoints", false)
                addElement("pointsOne", false)
                addElement("pointsTwo", false)
                addElement("pointsFive", false)
            }
        }

    /**
     * Keeps each element in a nullable local until the decoder returns DECODE_DONE, then builds
     * the object only if every index was seen.
     */
    override fun deserialize(decoder: Decoder): CartPointsLocalization {
        val dec = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read, and thirteen bits fit in one Int.
        var bitMask0 = 0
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

        // When a key appears twice, the later value overwrites its local; its bit is already set,
        // so the mask does not change.
        loop@ while (true) {
            // Any index outside 0..12 falls through to UnknownFieldException, which ends decoding.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = dec.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    local4 = dec.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    local5 = dec.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    local6 = dec.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 -> {
                    local7 = dec.decodeStringElement(descriptor, 7)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                8 -> {
                    local8 = dec.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or (1 shl 8)
                }
                9 -> {
                    local9 = dec.decodeStringElement(descriptor, 9)
                    bitMask0 = bitMask0 or (1 shl 9)
                }
                10 -> {
                    local10 = dec.decodeStringElement(descriptor, 10)
                    bitMask0 = bitMask0 or (1 shl 10)
                }
                11 -> {
                    local11 = dec.decodeStringElement(descriptor, 11)
                    bitMask0 = bitMask0 or (1 shl 11)
                }
                12 -> {
                    local12 = dec.decodeStringElement(descriptor, 12)
                    bitMask0 = bitMask0 or (1 shl 12)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the field check. The value 8191 is the low thirteen bits
        // set (2^13 - 1). For example, input that lacks only pointsFive leaves bit 12 clear, which
        // gives 4095, so the comparison fails and throwMissingFieldException receives the seen
        // mask, the required mask and the descriptor.
        dec.endStructure(descriptor)
        // all thirteen fields are required
        if ((bitMask0 and 8191) != 8191) throwMissingFieldException(bitMask0, 8191, descriptor)
        // Code only reaches this point after the mask check, where every local holds a non-null
        // String, so none of these !! can throw.
        return CartPointsLocalization(
            title = local0 !!,
            subtitle = local1 !!,
            subtitleDone = local2 !!,
            openSlotButton = local3 !!,
            changePoints = local4 !!,
            stateNotEnabled = local5 !!,
            canBeWrittenOffPoints = local6 !!,
            axeBePayedFromCashPoints = local7 !!,
            cashRemaining = local8 !!,
            toDebtPoints = local9 !!,
            pointsOne = local10 !!,
            pointsTwo = local11 !!,
            pointsFive = local12 !!,
        )
    }

    /**
     * Opens the structure with the same descriptor, so the element indices written here match the
     * ones deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: CartPointsLocalization) {
        val c = encoder.beginStructure(descriptor)
        // Writes every field in descriptor order; none are optional, so all thirteen keys are always
        // emitted.
        c.encodeStringElement(descriptor, 0, value.title)
        c.encodeStringElement(descriptor, 1, value.subtitle)
        c.encodeStringElement(descriptor, 2, value.subtitleDone)
        c.encodeStringElement(descriptor, 3, value.openSlotButton)
        c.encodeStringElement(descriptor, 4, value.changePoints)
        c.encodeStringElement(descriptor, 5, value.stateNotEnabled)
        c.encodeStringElement(descriptor, 6, value.canBeWrittenOffPoints)
        c.encodeStringElement(descriptor, 7, value.axeBePayedFromCashPoints)
        c.encodeStringElement(descriptor, 8, value.cashRemaining)
        c.encodeStringElement(descriptor, 9, value.toDebtPoints)
        c.encodeStringElement(descriptor, 10, value.pointsOne)
        c.encodeStringElement(descriptor, 11, value.pointsTwo)
        c.encodeStringElement(descriptor, 12, value.pointsFive)
        // Ends the object and pairs with the beginStructure call above.
        c.endStructure(descriptor)
    }

    /**
     * Returns one String serializer per element in index order, thirteen in all, which matches the
     * element types of the descriptor and the decodeStringElement calls.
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
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
}
