/*
 * Converts PointsHistoryLocalization to and from any kotlinx.serialization format as a structure
 * of twenty-two required string elements. The descriptor assigns each name an index from 0 to 21.
 * The when branches in deserialize, the encode calls in serialize and the constructor argument
 * list all rely on that same order, so inserting or reordering an element means changing all four
 * together. deserialize takes elements in any order the decoder yields, marks element i by setting
 * bit i of an Int mask, and rejects the input after the structure ends unless all twenty-two bits
 * are set. serialize always writes every element in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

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
object PointsHistoryLocalizationSerializer :
    GeneratedSerializer<PointsHistoryLocalization> {
    /**
     * The count 22 must equal the number of addElement calls; each false declares the element
     * non-optional, matching the full-mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.PointsHistoryLocalization", this, 22).apply {
        addElement("emptyHistory", false)
        addElement("emptyInfo", false)
        addElement("returnToMenu", false)
        addElement("title", false)
        addElement("points", false)
        addElement("abortOrder", false)
        addElement("automaticRefillWallet", false)
        addElement("cancelPayFromWallet", false)
        addElement("cancelRefillWalletFromOrder", false)
        addElement("closeOrder", false)
        addElement("couponActivation", false)
        addElement("discountSum", false)
        addElement("payFromWallet", false)
        addElement("refillWallet", false)
        addElement("refillWalletFromApi", false)
        addElement("refillWalletFromOrder", false)
        addElement("removeGuestCategory", false)
        addElement("resetAutomaticRefillWallet", false)
        addElement("resetRefillWallet", false)
        addElement("setGuestCategory", false)
        addElement("welcomeBonus", false)
        // other is the last element, index 21, whose bit 2097152 is the highest one in the
        // 0x3fffff mask.
        addElement("other", false)
    }

    /**
     * Twenty-two String serializers, one per element in descriptor index order; the array length
     * must track the element count.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    /**
     * Builds the object in three phases: collect elements in a loop, close the structure, then
     * verify the mask before calling the constructor.
     */
    override fun deserialize(decoder: Decoder): PointsHistoryLocalization {
        val descriptor: SerialDescriptor = this.descriptor
        val decoder = decoder.beginStructure(descriptor)
        // An Int has 32 bits, so one mask covers these 22 elements; bit i, i.e. 1 shl i, records
        // that element i was read.
        var bitField = 0
        // lateinit leaves these unassigned until read; the mask check guarantees none is used
        // unset when the constructor is called.
        lateinit var emptyHistory: String
        lateinit var emptyInfo: String
        lateinit var returnToMenu: String
        lateinit var title: String
        lateinit var points: String
        lateinit var abortOrder: String
        lateinit var automaticRefillWallet: String
        lateinit var cancelPayFromWallet: String
        lateinit var cancelRefillWalletFromOrder: String
        lateinit var closeOrder: String
        lateinit var couponActivation: String
        lateinit var discountSum: String
        lateinit var payFromWallet: String
        lateinit var refillWallet: String
        lateinit var refillWalletFromApi: String
        lateinit var refillWalletFromOrder: String
        lateinit var removeGuestCategory: String
        lateinit var resetAutomaticRefillWallet: String
        lateinit var resetRefillWallet: String
        lateinit var setGuestCategory: String
        lateinit var welcomeBonus: String
        lateinit var other: String
        // The loop runs until the decoder signals DECODE_DONE; there is no fixed iteration count,
        // so element order in the input does not matter.
        var shouldDecode = true
        while (shouldDecode) {
            // Yields the next element index or DECODE_DONE; a value not handled below throws
            // UnknownFieldException, and a repeated index overwrites the previous string.
            val idx = decoder.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    emptyHistory = decoder.decodeStringElement(descriptor, 0)
                    bitField = bitField or 1
                }
                1 -> {
                    emptyInfo = decoder.decodeStringElement(descriptor, 1)
                    bitField = bitField or 2
                }
                2 -> {
                    returnToMenu = decoder.decodeStringElement(descriptor, 2)
                    bitField = bitField or 4
                }
                3 -> {
                    title = decoder.decodeStringElement(descriptor, 3)
                    bitField = bitField or 8
                }
                4 -> {
                    points = decoder.decodeStringElement(descriptor, 4)
                    bitField = bitField or 16
                }
                5 -> {
                    abortOrder = decoder.decodeStringElement(descriptor, 5)
                    bitField = bitField or 32
                }
                6 -> {
                    automaticRefillWallet = decoder.decodeStringElement(descriptor, 6)
                    bitField = bitField or 64
                }
                7 -> {
                    cancelPayFromWallet = decoder.decodeStringElement(descriptor, 7)
                    bitField = bitField or 128
                }
                8 -> {
                    cancelRefillWalletFromOrder = decoder.decodeStringElement(descriptor, 8)
                    bitField = bitField or 256
                }
                9 -> {
                    closeOrder = decoder.decodeStringElement(descriptor, 9)
                    bitField = bitField or 512
                }
                // Index 10 sets 1024 = 1 shl 10; every branch follows the same rule, so each value
                // doubles the one before.
                10 -> {
                    couponActivation = decoder.decodeStringElement(descriptor, 10)
                    bitField = bitField or 1024
                }
                11 -> {
                    discountSum = decoder.decodeStringElement(descriptor, 11)
                    bitField = bitField or 2048
                }
                12 -> {
                    payFromWallet = decoder.decodeStringElement(descriptor, 12)
                    bitField = bitField or 4096
                }
                13 -> {
                    refillWallet = decoder.decodeStringElement(descriptor, 13)
                    bitField = bitField or 8192
                }
                14 -> {
                    refillWalletFromApi = decoder.decodeStringElement(descriptor, 14)
                    bitField = bitField or 16384
                }
                15 -> {
                    refillWalletFromOrder = decoder.decodeStringElement(descriptor, 15)
                    bitField = bitField or 32768
                }
                // For example, after indices 0 to 15 the mask is 0xffff, and this branch lifts it
                // to 0x1ffff.
                16 -> {
                    removeGuestCategory = decoder.decodeStringElement(descriptor, 16)
                    bitField = bitField or 65536
                }
                17 -> {
                    resetAutomaticRefillWallet = decoder.decodeStringElement(descriptor, 17)
                    bitField = bitField or 131072
                }
                18 -> {
                    resetRefillWallet = decoder.decodeStringElement(descriptor, 18)
                    bitField = bitField or 262144
                }
                19 -> {
                    setGuestCategory = decoder.decodeStringElement(descriptor, 19)
                    bitField = bitField or 524288
                }
                20 -> {
                    welcomeBonus = decoder.decodeStringElement(descriptor, 20)
                    bitField = bitField or 1048576
                }
                // Reading this last element sets bit 21; a complete input therefore ends with
                // 0x1fffff or 2097152 = 0x3fffff.
                21 -> {
                    other = decoder.decodeStringElement(descriptor, 21)
                    bitField = bitField or 2097152
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed before validation, so a missing element is reported only after
        // the decoder has consumed the whole structure.
        decoder.endStructure(descriptor)
        // All 22 fields are required
        if ((bitField and 0x3fffff) != 0x3fffff) {
            // 0x3fffff is 4194303, bits 0 to 21; if only welcomeBonus (bit 20) is missing the mask
            // is 0x2fffff, and the absent name is taken from the descriptor.
            throwMissingFieldException(bitField, 0x3fffff, descriptor)
        }
        // Arguments are passed positionally in index order, so they must match the constructor's
        // parameter order exactly, or strings land in the wrong properties.
        return PointsHistoryLocalization(emptyHistory, emptyInfo, returnToMenu, title, points, abortOrder, automaticRefillWallet, cancelPayFromWallet, cancelRefillWalletFromOrder, closeOrder, couponActivation, discountSum, payFromWallet, refillWallet, refillWalletFromApi, refillWalletFromOrder, removeGuestCategory, resetAutomaticRefillWallet, resetRefillWallet, setGuestCategory, welcomeBonus, other,)
    }

    /**
     * Writes a single structure with beginStructure and endStructure bracketing the 22 element
     * writes; the returned composite encoder, not the original, must receive them.
     */
    override fun serialize(encoder: Encoder, value: PointsHistoryLocalization) {
        val descriptor: SerialDescriptor = this.descriptor
        // Every element is written unconditionally, so the encoded form always carries all 22
        // names that deserialize demands.
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.emptyHistory)
        encoder.encodeStringElement(descriptor, 1, value.emptyInfo)
        encoder.encodeStringElement(descriptor, 2, value.returnToMenu)
        encoder.encodeStringElement(descriptor, 3, value.title)
        encoder.encodeStringElement(descriptor, 4, value.points)
        encoder.encodeStringElement(descriptor, 5, value.abortOrder)
        encoder.encodeStringElement(descriptor, 6, value.automaticRefillWallet)
        encoder.encodeStringElement(descriptor, 7, value.cancelPayFromWallet)
        encoder.encodeStringElement(descriptor, 8, value.cancelRefillWalletFromOrder)
        encoder.encodeStringElement(descriptor, 9, value.closeOrder)
        encoder.encodeStringElement(descriptor, 10, value.couponActivation)
        encoder.encodeStringElement(descriptor, 11, value.discountSum)
        encoder.encodeStringElement(descriptor, 12, value.payFromWallet)
        encoder.encodeStringElement(descriptor, 13, value.refillWallet)
        encoder.encodeStringElement(descriptor, 14, value.refillWalletFromApi)
        encoder.encodeStringElement(descriptor, 15, value.refillWalletFromOrder)
        encoder.encodeStringElement(descriptor, 16, value.removeGuestCategory)
        encoder.encodeStringElement(descriptor, 17, value.resetAutomaticRefillWallet)
        encoder.encodeStringElement(descriptor, 18, value.resetRefillWallet)
        encoder.encodeStringElement(descriptor, 19, value.setGuestCategory)
        encoder.encodeStringElement(descriptor, 20, value.welcomeBonus)
        // Index 21 is the last slot; a new element would need its own call here as well as a
        // descriptor entry, a branch and a wider mask.
        encoder.encodeStringElement(descriptor, 21, value.other)
        encoder.endStructure(descriptor)
    }
}
