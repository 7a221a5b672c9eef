/*
 * Encodes and decodes CartLocalization by hand as a structure of 34 required string elements
 * addressed by fixed index. The descriptor registers element names in index order, and deserialize
 * and serialize both depend on that order: index n in the descriptor, in the decode branch and in
 * the encode call must all name the same property. Decoding takes elements in whatever order the
 * decoder yields them and records each index as a bit in a two-word mask. If any bit is still
 * clear once the structure ends, it throws. The suppressed visibility checks permit the library's
 * internal helpers imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cart.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwArrayMissingFieldException

/**
 * The opt-in covers the internal serialization API used here: GeneratedSerializer,
 * PluginGeneratedSerialDescriptor, StringSerializer and the missing-field helper.
 */
@OptIn(InternalSerializationApi::class)
object CartLocalizationSerializer : GeneratedSerializer<CartLocalization> {
    /**
     * Returns one serializer per element, all StringSerializer because every property is a String.
     * The array length of 34 must stay equal to the element count given to the descriptor and to
     * the number of addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        Array(34) {
            StringSerializer
        }

    /**
     * The serial name is a fixed string that does not follow this file's package, so encoded data
     * and descriptor comparisons see that name. Passing this lets the descriptor take element
     * descriptors from childSerializers, and 34 is the element count it allocates for.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.application.localization.api.cart.CartLocalization", this, 34)
            .apply {
                // Each addElement call takes the next index in call order, so headerTitle is 0 and
                // notAllowInHall is 33. The false flag marks the element as not optional, which is
                // why no property has a default and every one must be present.
                addElement("headerTitle", false)
                addElement("productsSectionTitleOne", false)
                addElement("productsSectionTitleTwo", false)
                addElement("productsSectionTitleFive", false)
                addElement("buttonText", false)
                addElement("priceLabel", false)
                addElement("deletedProduct", false)
                addElement("restoreProduct", false)
                addElement("promoPlaceholder", false)
                addElement("promoTextString", false)
                addElement("deliveryPrice", false)
                addElement("freeDeliveryInfo", false)
                addElement("addToFreeDelivery", false)
                addElement("emptyCartMessage", false)
                addElement("emptyCartMenuButton", false)
                addElement("modifierString", false)
                addElement("deleteAllProductAlertTitle", false)
                addElement("deleteAllProductAlertDescription", false)
                addElement("deleteAllProductContinueButton", false)
                addElement("deleteAllProductCancelButton", false)
                addElement("soldInfo", false)
                addElement("soldButton", false)
                addElement("changeGiftMultipleButton", false)
                addElement("chooseButton", false)
                addElement("countString", false)
                addElement("recommendationsTitle", false)
                addElement("chooseGift", false)
                addElement("additionalProductTitle", false)
                addElement("freeCount", false)
                addElement("changePresentButtonLabel", false)
                addElement("buttonDialogTitle", false)
                // notAllowCourier gets index 31, whose mask bit is the sign bit of the first word.
                // notAllowPickup and notAllowInHall get 32 and 33 and are tracked in the second
                // word.
                addElement("notAllowCourier", false)
                addElement("notAllowPickup", false)
                addElement("notAllowInHall", false)
            }

    /**
     * Each property starts as an unassigned lateinit local and is assigned only when its element
     * is read. The mask check below runs before any local is read, so an absent field surfaces as
     * a missing-field exception rather than an uninitialized-property error.
     */
    override fun deserialize(decoder: Decoder): CartLocalization {
        lateinit var headerTitle: String
        lateinit var productsSectionTitleOne: String
        lateinit var productsSectionTitleTwo: String
        lateinit var productsSectionTitleFive: String
        lateinit var buttonText: String
        lateinit var priceLabel: String
        lateinit var deletedProduct: String
        lateinit var restoreProduct: String
        lateinit var promoPlaceholder: String
        lateinit var promoTextString: String
        lateinit var deliveryPrice: String
        lateinit var freeDeliveryInfo: String
        lateinit var addToFreeDelivery: String
        lateinit var emptyCartMessage: String
        lateinit var emptyCartMenuButton: String
        lateinit var modifierString: String
        lateinit var deleteAllProductAlertTitle: String
        lateinit var deleteAllProductAlertDescription: String
        lateinit var deleteAllProductContinueButton: String
        lateinit var deleteAllProductCancelButton: String
        lateinit var soldInfo: String
        lateinit var soldButton: String
        lateinit var changeGiftMultipleButton: String
        lateinit var chooseButton: String
        lateinit var countString: String
        lateinit var recommendationsTitle: String
        lateinit var chooseGift: String
        lateinit var additionalProductTitle: String
        lateinit var freeCount: String
        lateinit var changePresentButtonLabel: String
        lateinit var buttonDialogTitle: String
        lateinit var notAllowCourier: String
        lateinit var notAllowPickup: String
        lateinit var notAllowInHall: String

        // Bit masks of the fields read so far: elements 0..31 and 32..33
        var seen0 = 0
        // Only bits 0 and 1 of seen1 are used, for indices 32 and 33, so it can reach at most 3.
        var seen1 = 0

        // The composite decoder opened here serves every element read in the loop and must be
        // closed with endStructure once the loop ends.
        val jsonDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // decodeElementIndex returns descriptor indices in input order and -1 when no elements
            // remain. Any value outside -1..33 reaches the else branch and throws
            // UnknownFieldException with that index.
            val index = jsonDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                // Every branch stores the decoded string and sets the bit equal to its index. If a
                // key appears twice, the later value overwrites the earlier one and the bit simply
                // stays set.
                0 -> {
                    headerTitle = jsonDecoder.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or (1 shl 0)
                }
                1 -> {
                    productsSectionTitleOne = jsonDecoder.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or (1 shl 1)
                }
                2 -> {
                    productsSectionTitleTwo = jsonDecoder.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or (1 shl 2)
                }
                3 -> {
                    productsSectionTitleFive = jsonDecoder.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or (1 shl 3)
                }
                4 -> {
                    buttonText = jsonDecoder.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or (1 shl 4)
                }
                5 -> {
                    priceLabel = jsonDecoder.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or (1 shl 5)
                }
                6 -> {
                    deletedProduct = jsonDecoder.decodeStringElement(descriptor, 6)
                    seen0 = seen0 or (1 shl 6)
                }
                7 -> {
                    restoreProduct = jsonDecoder.decodeStringElement(descriptor, 7)
                    seen0 = seen0 or (1 shl 7)
                }
                8 -> {
                    promoPlaceholder = jsonDecoder.decodeStringElement(descriptor, 8)
                    seen0 = seen0 or (1 shl 8)
                }
                9 -> {
                    promoTextString = jsonDecoder.decodeStringElement(descriptor, 9)
                    seen0 = seen0 or (1 shl 9)
                }
                10 -> {
                    deliveryPrice = jsonDecoder.decodeStringElement(descriptor, 10)
                    seen0 = seen0 or (1 shl 10)
                }
                11 -> {
                    freeDeliveryInfo = jsonDecoder.decodeStringElement(descriptor, 11)
                    seen0 = seen0 or (1 shl 11)
                }
                12 -> {
                    addToFreeDelivery = jsonDecoder.decodeStringElement(descriptor, 12)
                    seen0 = seen0 or (1 shl 12)
                }
                // Bit 13 is 8192. The branches differ only in property, index and bit, and all
                // three must agree with the descriptor order.
                13 -> {
                    emptyCartMessage = jsonDecoder.decodeStringElement(descriptor, 13)
                    seen0 = seen0 or (1 shl 13)
                }
                14 -> {
                    emptyCartMenuButton = jsonDecoder.decodeStringElement(descriptor, 14)
                    seen0 = seen0 or (1 shl 14)
                }
                15 -> {
                    modifierString = jsonDecoder.decodeStringElement(descriptor, 15)
                    seen0 = seen0 or (1 shl 15)
                }
                16 -> {
                    deleteAllProductAlertTitle = jsonDecoder.decodeStringElement(descriptor, 16)
                    seen0 = seen0 or (1 shl 16)
                }
                17 -> {
                    deleteAllProductAlertDescription = jsonDecoder.decodeStringElement(descriptor, 17)
                    seen0 = seen0 or (1 shl 17)
                }
                18 -> {
                    deleteAllProductContinueButton = jsonDecoder.decodeStringElement(descriptor, 18)
                    seen0 = seen0 or (1 shl 18)
                }
                19 -> {
                    deleteAllProductCancelButton = jsonDecoder.decodeStringElement(descriptor, 19)
                    seen0 = seen0 or (1 shl 19)
                }
                20 -> {
                    soldInfo = jsonDecoder.decodeStringElement(descriptor, 20)
                    seen0 = seen0 or (1 shl 20)
                }
                21 -> {
                    soldButton = jsonDecoder.decodeStringElement(descriptor, 21)
                    seen0 = seen0 or (1 shl 21)
                }
                22 -> {
                    changeGiftMultipleButton = jsonDecoder.decodeStringElement(descriptor, 22)
                    seen0 = seen0 or (1 shl 22)
                }
                23 -> {
                    chooseButton = jsonDecoder.decodeStringElement(descriptor, 23)
                    seen0 = seen0 or (1 shl 23)
                }
                24 -> {
                    countString = jsonDecoder.decodeStringElement(descriptor, 24)
                    seen0 = seen0 or (1 shl 24)
                }
                25 -> {
                    recommendationsTitle = jsonDecoder.decodeStringElement(descriptor, 25)
                    seen0 = seen0 or (1 shl 25)
                }
                26 -> {
                    chooseGift = jsonDecoder.decodeStringElement(descriptor, 26)
                    seen0 = seen0 or (1 shl 26)
                }
                27 -> {
                    additionalProductTitle = jsonDecoder.decodeStringElement(descriptor, 27)
                    seen0 = seen0 or (1 shl 27)
                }
                28 -> {
                    freeCount = jsonDecoder.decodeStringElement(descriptor, 28)
                    seen0 = seen0 or (1 shl 28)
                }
                29 -> {
                    changePresentButtonLabel = jsonDecoder.decodeStringElement(descriptor, 29)
                    seen0 = seen0 or (1 shl 29)
                }
                30 -> {
                    buttonDialogTitle = jsonDecoder.decodeStringElement(descriptor, 30)
                    seen0 = seen0 or (1 shl 30)
                }
                31 -> {
                    notAllowCourier = jsonDecoder.decodeStringElement(descriptor, 31)
                    // 1 shl 31 is Int.MIN_VALUE. Once bits 0 through 31 are all set, seen0 equals
                    // -1, which is the value the completeness check expects.
                    seen0 = seen0 or (1 shl 31)
                }
                // Bit numbering restarts at 0 in seen1 because an Int shift uses only the low five
                // bits of its count: 1 shl 32 would give 1 and clash with headerTitle's bit.
                32 -> {
                    notAllowPickup = jsonDecoder.decodeStringElement(descriptor, 32)
                    seen1 = seen1 or (1 shl 0)
                }
                // This sets bit 1, value 2. Together with bit 0, a complete read leaves seen1 at
                // 3.
                33 -> {
                    notAllowInHall = jsonDecoder.decodeStringElement(descriptor, 33)
                    seen1 = seen1 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before completeness is checked, so a missing-field error is
        // raised only after the decoder has reached the end of this object.
        jsonDecoder.endStructure(descriptor)

        // All 34 fields are required
        if (seen0 != -1 || seen1 != 3) {
            // Compares each actual mask word against its expected word to find the clear bits and
            // names those elements from the descriptor. For example, if only promoPlaceholder
            // (index 8) is absent, seen0 is -1 with bit 256 cleared, which is -257, and seen1 is
            // 3, so index 8 is the one reported.
            throwArrayMissingFieldException(intArrayOf(seen0, seen1), intArrayOf(-1, 3), descriptor)
        }

        // Because construction only happens after the mask check passes, every lateinit local read
        // here has been assigned. The arguments are named, so their order need not match the
        // indices.
        return CartLocalization(
            headerTitle = headerTitle,
            productsSectionTitleOne = productsSectionTitleOne,
            productsSectionTitleTwo = productsSectionTitleTwo,
            productsSectionTitleFive = productsSectionTitleFive,
            buttonText = buttonText,
            priceLabel = priceLabel,
            deletedProduct = deletedProduct,
            restoreProduct = restoreProduct,
            promoPlaceholder = promoPlaceholder,
            promoTextString = promoTextString,
            deliveryPrice = deliveryPrice,
            freeDeliveryInfo = freeDeliveryInfo,
            addToFreeDelivery = addToFreeDelivery,
            emptyCartMessage = emptyCartMessage,
            emptyCartMenuButton = emptyCartMenuButton,
            modifierString = modifierString,
            deleteAllProductAlertTitle = deleteAllProductAlertTitle,
            deleteAllProductAlertDescription = deleteAllProductAlertDescription,
            deleteAllProductContinueButton = deleteAllProductContinueButton,
            deleteAllProductCancelButton = deleteAllProductCancelButton,
            soldInfo = soldInfo,
            soldButton = soldButton,
            changeGiftMultipleButton = changeGiftMultipleButton,
            chooseButton = chooseButton,
            countString = countString,
            recommendationsTitle = recommendationsTitle,
            chooseGift = chooseGift,
            additionalProductTitle = additionalProductTitle,
            freeCount = freeCount,
            changePresentButtonLabel = changePresentButtonLabel,
            buttonDialogTitle = buttonDialogTitle,
            notAllowCourier = notAllowCourier,
            notAllowPickup = notAllowPickup,
            notAllowInHall = notAllowInHall,
        )
    }

    /**
     * Writes every element in index order 0..33 with no check for default values, since none is
     * optional. Each index must match the descriptor entry that decoding uses.
     */
    override fun serialize(encoder: Encoder, value: CartLocalization) {
        // All the encodeStringElement calls below go through the composite encoder opened here.
        val jsonEncoder = encoder.beginStructure(descriptor)
        jsonEncoder.encodeStringElement(descriptor, 0, value.headerTitle)
        jsonEncoder.encodeStringElement(descriptor, 1, value.productsSectionTitleOne)
        jsonEncoder.encodeStringElement(descriptor, 2, value.productsSectionTitleTwo)
        jsonEncoder.encodeStringElement(descriptor, 3, value.productsSectionTitleFive)
        jsonEncoder.encodeStringElement(descriptor, 4, value.buttonText)
        jsonEncoder.encodeStringElement(descriptor, 5, value.priceLabel)
        jsonEncoder.encodeStringElement(descriptor, 6, value.deletedProduct)
        jsonEncoder.encodeStringElement(descriptor, 7, value.restoreProduct)
        jsonEncoder.encodeStringElement(descriptor, 8, value.promoPlaceholder)
        jsonEncoder.encodeStringElement(descriptor, 9, value.promoTextString)
        jsonEncoder.encodeStringElement(descriptor, 10, value.deliveryPrice)
        jsonEncoder.encodeStringElement(descriptor, 11, value.freeDeliveryInfo)
        jsonEncoder.encodeStringElement(descriptor, 12, value.addToFreeDelivery)
        jsonEncoder.encodeStringElement(descriptor, 13, value.emptyCartMessage)
        jsonEncoder.encodeStringElement(descriptor, 14, value.emptyCartMenuButton)
        jsonEncoder.encodeStringElement(descriptor, 15, value.modifierString)
        jsonEncoder.encodeStringElement(descriptor, 16, value.deleteAllProductAlertTitle)
        jsonEncoder.encodeStringElement(descriptor, 17, value.deleteAllProductAlertDescription)
        jsonEncoder.encodeStringElement(descriptor, 18, value.deleteAllProductContinueButton)
        jsonEncoder.encodeStringElement(descriptor, 19, value.deleteAllProductCancelButton)
        jsonEncoder.encodeStringElement(descriptor, 20, value.soldInfo)
        jsonEncoder.encodeStringElement(descriptor, 21, value.soldButton)
        jsonEncoder.encodeStringElement(descriptor, 22, value.changeGiftMultipleButton)
        jsonEncoder.encodeStringElement(descriptor, 23, value.chooseButton)
        jsonEncoder.encodeStringElement(descriptor, 24, value.countString)
        jsonEncoder.encodeStringElement(descriptor, 25, value.recommendationsTitle)
        jsonEncoder.encodeStringElement(descriptor, 26, value.chooseGift)
        jsonEncoder.encodeStringElement(descriptor, 27, value.additionalProductTitle)
        jsonEncoder.encodeStringElement(descriptor, 28, value.freeCount)
        jsonEncoder.encodeStringElement(descriptor, 29, value.changePresentButtonLabel)
        jsonEncoder.encodeStringElement(descriptor, 30, value.buttonDialogTitle)
        jsonEncoder.encodeStringElement(descriptor, 31, value.notAllowCourier)
        jsonEncoder.encodeStringElement(descriptor, 32, value.notAllowPickup)
        jsonEncoder.encodeStringElement(descriptor, 33, value.notAllowInHall)

        // This closes the structure opened by beginStructure and must come after the last element
        // is written.
        jsonEncoder.endStructure(descriptor)
    }
}
