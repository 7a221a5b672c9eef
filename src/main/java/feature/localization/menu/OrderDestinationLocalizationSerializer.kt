/*
 * Converts OrderDestinationLocalization to and from a kotlinx.serialization format as a structure
 * of 26 string elements. The descriptor sets each element's name and index, and childSerializers
 * gives a string serializer for each index. Serialize and deserialize address elements by those
 * same indices, so all these lists must keep the same order and length. Decoding accepts values in
 * any order, records each index it sees as one bit of an integer mask, and passes the mask and
 * values to the class constructor. Encoding writes all 26 values of the object in index order.
 */
package feature.localization.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serialinternal.PluginGeneratedSerialDescriptor
import serialinternal.StringSerializer
import serialization2.UnknownFieldException

/**
 * Holds no mutable state, so one instance serves every call, and the descriptor is built once when
 * the object initializes.
 */
object OrderDestinationLocalizationSerializer : GeneratedSerializer<OrderDestinationLocalization> {
    /**
     * The serial name is the literal string given here and does not depend on this file's package,
     * so moving or renaming the Kotlin class leaves it unchanged. The 26 passed in is the element
     * count and must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.application.localization.api.menu.OrderDestinationLocalization", this, 26)
            .apply {
                // Element indices follow call order: delivery is 0, pickup 1, and so on up to
                // changeCity at 25. Inserting a name shifts every later index, and the shift must
                // be matched in childSerializers, deserialize and serialize. Every element is
                // added with false.
                addElement("delivery", false)
                addElement("pickup", false)
                addElement("inHall", false)
                addElement("deliveryPlaceholder", false)
                addElement("pickupPlaceholder", false)
                addElement("inHallPlaceholder", false)
                addElement("addressSelectTitle", false)
                addElement("newAddressButton", false)
                addElement("emptyAddressPlaceholder", false)
                // Index 9 holds a String like every other element, as childSerializers and its
                // decode branch show.
                addElement("deliveryTimeMinutes", false)
                addElement("delete", false)
                addElement("cancel", false)
                addElement("edit", false)
                addElement("deleteDialogInfo", false)
                addElement("deleteAddress", false)
                addElement("deliveryAddresses", false)
                addElement("emptyAddresses", false)
                addElement("emptyAddressesInfo", false)
                addElement("returnToMenu", false)
                addElement("apiTypeNotSelected", false)
                addElement("outOfDeliveryArea", false)
                addElement("terminalNotFound", false)
                addElement("districtNotFound", false)
                addElement("addressSelectChooseButton", false)
                addElement("city", false)
                addElement("changeCity", false)
            }

    /**
     * Returns one serializer per element index, all the shared StringSerializer.INSTANCE. The
     * array length of 26 must match the descriptor so that position n serves element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer.INSTANCE
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
        )
    }
    /**
     * Reads elements in whatever order the decoder reports them, so the order of fields in the
     * input does not matter.
     */
    override fun deserialize(decoder: Decoder): OrderDestinationLocalization {
        val serialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var decoding = true
        // Bit n is set when element n is read: index 0 sets 1, index 9 sets 512 (1 shl 9), and
        // index 25 sets 33554432. With all 26 present the mask is 67108863.
        var presenceMask = 0
        // Each of the 26 locals holds one element by index. They are nullable so that an element
        // never read stays null until the constructor call.
        var delivery: String? = null
        var pickup: String? = null
        var inHall: String? = null
        var deliveryPlaceholder: String? = null
        var pickupPlaceholder: String? = null
        var inHallPlaceholder: String? = null
        var addressSelectTitle: String? = null
        var newAddressButton: String? = null
        var emptyAddressPlaceholder: String? = null
        var deliveryTimeMinutes: String? = null
        var delete: String? = null
        var cancel: String? = null
        var edit: String? = null
        var deleteDialogInfo: String? = null
        var deleteAddress: String? = null
        var deliveryAddresses: String? = null
        var emptyAddresses: String? = null
        var emptyAddressesInfo: String? = null
        var returnToMenu: String? = null
        var apiTypeNotSelected: String? = null
        var outOfDeliveryArea: String? = null
        var terminalNotFound: String? = null
        var districtNotFound: String? = null
        var addressSelectChooseButton: String? = null
        var city: String? = null
        var changeCity: String? = null
        // Loops until decodeElementIndex reports the end of the structure with -1.
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(serialDescriptor)
            // An index seen twice is decoded twice. The later value replaces the earlier one, and
            // the bit, already set, stays set.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    delivery = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    // Combining with or keeps the bits of elements read earlier, so the mask
                    // builds up regardless of order.
                    presenceMask = 1 or presenceMask
                }
                1 -> {
                    pickup = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    presenceMask = 2 or presenceMask
                }
                2 -> {
                    inHall = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                    presenceMask = 4 or presenceMask
                }
                3 -> {
                    deliveryPlaceholder = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    presenceMask = 8 or presenceMask
                }
                4 -> {
                    pickupPlaceholder = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    presenceMask = 16 or presenceMask
                }
                5 -> {
                    inHallPlaceholder = compositeDecoder.decodeStringElement(serialDescriptor, 5)
                    presenceMask = 32 or presenceMask
                }
                6 -> {
                    addressSelectTitle = compositeDecoder.decodeStringElement(serialDescriptor, 6)
                    presenceMask = 64 or presenceMask
                }
                7 -> {
                    newAddressButton = compositeDecoder.decodeStringElement(serialDescriptor, 7)
                    presenceMask = 128 or presenceMask
                }
                8 -> {
                    emptyAddressPlaceholder = compositeDecoder.decodeStringElement(serialDescriptor, 8)
                    presenceMask = 256 or presenceMask
                }
                9 -> {
                    // Stored as the raw string; no number is parsed from it here.
                    deliveryTimeMinutes = compositeDecoder.decodeStringElement(serialDescriptor, 9)
                    presenceMask = 512 or presenceMask
                }
                10 -> {
                    delete = compositeDecoder.decodeStringElement(serialDescriptor, 10)
                    presenceMask = 1024 or presenceMask
                }
                11 -> {
                    cancel = compositeDecoder.decodeStringElement(serialDescriptor, 11)
                    presenceMask = 2048 or presenceMask
                }
                12 -> {
                    edit = compositeDecoder.decodeStringElement(serialDescriptor, 12)
                    presenceMask = 4096 or presenceMask
                }
                13 -> {
                    deleteDialogInfo = compositeDecoder.decodeStringElement(serialDescriptor, 13)
                    presenceMask = 8192 or presenceMask
                }
                14 -> {
                    deleteAddress = compositeDecoder.decodeStringElement(serialDescriptor, 14)
                    presenceMask = 16384 or presenceMask
                }
                15 -> {
                    deliveryAddresses = compositeDecoder.decodeStringElement(serialDescriptor, 15)
                    presenceMask = 32768 or presenceMask
                }
                16 -> {
                    emptyAddresses = compositeDecoder.decodeStringElement(serialDescriptor, 16)
                    presenceMask = 65536 or presenceMask
                }
                17 -> {
                    emptyAddressesInfo = compositeDecoder.decodeStringElement(serialDescriptor, 17)
                    presenceMask = 131072 or presenceMask
                }
                18 -> {
                    returnToMenu = compositeDecoder.decodeStringElement(serialDescriptor, 18)
                    presenceMask = 262144 or presenceMask
                }
                19 -> {
                    apiTypeNotSelected = compositeDecoder.decodeStringElement(serialDescriptor, 19)
                    presenceMask = 524288 or presenceMask
                }
                20 -> {
                    outOfDeliveryArea = compositeDecoder.decodeStringElement(serialDescriptor, 20)
                    presenceMask = 1048576 or presenceMask
                }
                21 -> {
                    terminalNotFound = compositeDecoder.decodeStringElement(serialDescriptor, 21)
                    presenceMask = 2097152 or presenceMask
                }
                22 -> {
                    districtNotFound = compositeDecoder.decodeStringElement(serialDescriptor, 22)
                    presenceMask = 4194304 or presenceMask
                }
                23 -> {
                    addressSelectChooseButton = compositeDecoder.decodeStringElement(serialDescriptor, 23)
                    presenceMask = 8388608 or presenceMask
                }
                24 -> {
                    // For input holding only delivery and city, the loop ends with mask 1 or
                    // 16777216 = 16777217, and the other 24 values stay null.
                    city = compositeDecoder.decodeStringElement(serialDescriptor, 24)
                    presenceMask = 16777216 or presenceMask
                }
                // Index 25 is the last known element. Any index outside -1 to 25 falls to the else
                // branch and throws UnknownFieldException with that index.
                25 -> {
                    changeCity = compositeDecoder.decodeStringElement(serialDescriptor, 25)
                    presenceMask = 33554432 or presenceMask
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after the loop ends normally; an exception thrown inside the loop skips this
        // call.
        compositeDecoder.endStructure(serialDescriptor)
        // Passes the mask first, then the 26 values in index order. This object makes no check of
        // its own for missing elements; it hands the mask and any nulls to the constructor.
        return OrderDestinationLocalization(
            presenceMask,
            delivery,
            pickup,
            inHall,
            deliveryPlaceholder,
            pickupPlaceholder,
            inHallPlaceholder,
            addressSelectTitle,
            newAddressButton,
            emptyAddressPlaceholder,
            deliveryTimeMinutes,
            delete,
            cancel,
            edit,
            deleteDialogInfo,
            deleteAddress,
            deliveryAddresses,
            emptyAddresses,
            emptyAddressesInfo,
            returnToMenu,
            apiTypeNotSelected,
            outOfDeliveryArea,
            terminalNotFound,
            districtNotFound,
            addressSelectChooseButton,
            city,
            changeCity,
        )
    }

    /**
     * Writes every element unconditionally, in index order 0 to 25, and uses no mask, so the
     * output always holds all 26 strings.
     */
    override fun serialize(
        encoder: Encoder,
        orderDestinationLocalization: OrderDestinationLocalization,
    ) {
        val serialDescriptor = descriptor
        // This beginStructure and the endStructure call at the end must bracket every element
        // write.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Each index here must match the descriptor; writing pickup under index 0 would make
        // decoding store it into delivery.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, orderDestinationLocalization.delivery)
        compositeEncoder.encodeStringElement(serialDescriptor, 1, orderDestinationLocalization.pickup)
        compositeEncoder.encodeStringElement(serialDescriptor, 2, orderDestinationLocalization.inHall)
        compositeEncoder.encodeStringElement(serialDescriptor, 3, orderDestinationLocalization.deliveryPlaceholder)
        compositeEncoder.encodeStringElement(serialDescriptor, 4, orderDestinationLocalization.pickupPlaceholder)
        compositeEncoder.encodeStringElement(serialDescriptor, 5, orderDestinationLocalization.inHallPlaceholder)
        compositeEncoder.encodeStringElement(serialDescriptor, 6, orderDestinationLocalization.addressSelectTitle)
        compositeEncoder.encodeStringElement(serialDescriptor, 7, orderDestinationLocalization.newAddressButton)
        compositeEncoder.encodeStringElement(serialDescriptor, 8, orderDestinationLocalization.emptyAddressPlaceholder)
        compositeEncoder.encodeStringElement(serialDescriptor, 9, orderDestinationLocalization.deliveryTimeMinutes)
        compositeEncoder.encodeStringElement(serialDescriptor, 10, orderDestinationLocalization.delete)
        compositeEncoder.encodeStringElement(serialDescriptor, 11, orderDestinationLocalization.cancel)
        compositeEncoder.encodeStringElement(serialDescriptor, 12, orderDestinationLocalization.edit)
        compositeEncoder.encodeStringElement(serialDescriptor, 13, orderDestinationLocalization.deleteDialogInfo)
        compositeEncoder.encodeStringElement(serialDescriptor, 14, orderDestinationLocalization.deleteAddress)
        compositeEncoder.encodeStringElement(serialDescriptor, 15, orderDestinationLocalization.deliveryAddresses)
        compositeEncoder.encodeStringElement(serialDescriptor, 16, orderDestinationLocalization.emptyAddresses)
        compositeEncoder.encodeStringElement(serialDescriptor, 17, orderDestinationLocalization.emptyAddressesInfo)
        compositeEncoder.encodeStringElement(serialDescriptor, 18, orderDestinationLocalization.returnToMenu)
        compositeEncoder.encodeStringElement(serialDescriptor, 19, orderDestinationLocalization.apiTypeNotSelected)
        compositeEncoder.encodeStringElement(serialDescriptor, 20, orderDestinationLocalization.outOfDeliveryArea)
        compositeEncoder.encodeStringElement(serialDescriptor, 21, orderDestinationLocalization.terminalNotFound)
        compositeEncoder.encodeStringElement(serialDescriptor, 22, orderDestinationLocalization.districtNotFound)
        compositeEncoder.encodeStringElement(serialDescriptor, 23, orderDestinationLocalization.addressSelectChooseButton)
        compositeEncoder.encodeStringElement(serialDescriptor, 24, orderDestinationLocalization.city)
        // changeCity at 25 is the last element. A new property needs an addElement call, a
        // serializer entry, a decode branch and a write here.
        compositeEncoder.encodeStringElement(serialDescriptor, 25, orderDestinationLocalization.changeCity)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
