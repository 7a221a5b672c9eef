/*
 * Converts CartProductDto to and from any kotlinx.serialization format through a
 * GeneratedSerializer with 24 indexed elements. The init block fixes the element names and their
 * order once. deserialize, serialize and childSerializers all refer to elements by those same
 * index numbers, so the four lists must stay aligned. Decoding collects each element into a local
 * variable, records it in a bit mask and hands both to the CartProductDto constructor. Encoding
 * writes elements in index order and skips the five optional elements when their value is false or
 * null, unless B on the encoder returns true. The list elements at 3 and 4 take their serializers
 * from CartProductDto.lazySerializers in all three methods.
 */
package app.cart.dto

import app.dto2.PriceDto
import app.dto2.PriceDtoSerializer
import app.ui.common.asNullableSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A single shared instance whose descriptor is built once in init and reused by every encode and
 * decode call.
 */
object CartProductDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<CartProductDto> {
    /**
     * Assigned only in init. Its element indices 0 to 23 are the contract that the when branches,
     * the encode calls and the childSerializers array all follow.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // The size 24 must equal the number of addElement calls below. The second argument of
        // addElement marks an element optional, and it is true here only for AllowInHall, Removed,
        // ForbiddenReason, CustomTextForSaleInfoInCart and NoOrderTypeReasonText.
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("feature.clientstate.data.dto.CartProductDto", this, 24)
        // Elements get their indices in call order, so ID is 0 and NoOrderTypeReasonText is 23.
        // Inserting or reordering a line here shifts every index used in the methods below.
        pluginDescriptor.addElement("ID", false)
        pluginDescriptor.addElement("ProductID", false)
        pluginDescriptor.addElement("OptionID", false)
        pluginDescriptor.addElement("Modifiers", false)
        pluginDescriptor.addElement("Slots", false)
        pluginDescriptor.addElement("Free", false)
        pluginDescriptor.addElement("AllowCourier", false)
        pluginDescriptor.addElement("AllowPickup", false)
        pluginDescriptor.addElement("AllowInHall", true)
        pluginDescriptor.addElement("FixedCount", false)
        pluginDescriptor.addElement("FullPrice", false)
        pluginDescriptor.addElement("Price", false)
        pluginDescriptor.addElement("PriceInPoints", false)
        pluginDescriptor.addElement("Count", false)
        pluginDescriptor.addElement("Removed", true)
        pluginDescriptor.addElement("GroupID", false)
        pluginDescriptor.addElement("Forbidden", false)
        pluginDescriptor.addElement("ForbiddenReason", true)
        pluginDescriptor.addElement("CustomTextForSaleInfoInCart", true)
        pluginDescriptor.addElement("Name", false)
        pluginDescriptor.addElement("ProductComposition", false)
        pluginDescriptor.addElement("Product", false)
        pluginDescriptor.addElement("PositionType", false)
        pluginDescriptor.addElement("NoOrderTypeReasonText", true)
        descriptor = pluginDescriptor
    }

    /**
     * Elements may arrive in any order the decoder reports. Each local starts as null, false or
     * zero and keeps that value when its element is missing, and the seen mask then tells the
     * constructor which values were really read.
     */
    override fun deserialize(decoder: Decoder): CartProductDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once for elements 3 and 4. The same array positions are used by serialize and
        // childSerializers, so all three methods share one serializer per list.
        val lazyArray = CartProductDto.lazySerializers
        var id: String? = null
        var productId: String? = null
        var optionId: String? = null
        var modifiers: List<*>? = null
        var slots: List<*>? = null
        var free = false
        var allowCourier = false
        var allowPickup = false
        var allowInHall = false
        var fixedCount = false
        var fullPrice = 0.0
        var price: PriceDto? = null
        var priceInPoints: PriceDto? = null
        var count = 0
        var removed: Boolean? = null
        var groupId: String? = null
        var forbidden = false
        var forbiddenReason: String? = null
        var customTextForSaleInfoInCart: String? = null
        var name: String? = null
        var productComposition: String? = null
        var cartProductDetail: CartProductDetailDto? = null
        var positionType = 0
        var noOrderTypeReasonText: String? = null
        // Bit n is set when element n is read. For input holding only ID, OptionID and Count, seen
        // ends as 1 or 4 or 8192, which is 8197.
        var seen = 0
        var decoding = true
        while (decoding) {
            // A return of -1 ends the loop. Any index outside 0 to 23 is not in the descriptor and
            // raises UnknownFieldException carrying that index.
            val i = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                -1 -> decoding = false
                0 -> {
                    // For primitive elements, a repeated key simply overwrites the earlier value
                    // and sets the same bit again.
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    productId = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    optionId = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // The current modifiers value is passed as the previous value. The result is
                    // cast back to List<*>? because the lazy serializer is typed only as
                    // DeserializationStrategy<*>.
                    modifiers = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        lazyArray[3].value as DeserializationStrategy<*>,
                        modifiers
                    ) as List<*>?
                    seen = seen or 8
                }

                4 -> {
                    slots = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        4,
                        lazyArray[4].value as DeserializationStrategy<*>,
                        slots
                    ) as List<*>?
                    seen = seen or 16
                }

                5 -> {
                    free = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }

                6 -> {
                    allowCourier = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    seen = seen or 64
                }

                7 -> {
                    allowPickup = compositeDecoder.decodeBooleanElement(descriptor, 7)
                    seen = seen or 128
                }

                8 -> {
                    allowInHall = compositeDecoder.decodeBooleanElement(descriptor, 8)
                    seen = seen or 256
                }

                9 -> {
                    fixedCount = compositeDecoder.decodeBooleanElement(descriptor, 9)
                    seen = seen or 512
                }

                10 -> {
                    fullPrice = compositeDecoder.decodeDoubleElement(descriptor, 10)
                    seen = seen or 1024
                }

                11 -> {
                    // Both price elements use PriceDtoSerializer directly rather than the lazy
                    // array, and each passes its own current value as the previous value.
                    price =
                        compositeDecoder.decodeSerializableElement(descriptor, 11, PriceDtoSerializer, price) as PriceDto?
                    seen = seen or 2048
                }

                12 -> {
                    priceInPoints =
                        compositeDecoder.decodeSerializableElement(descriptor, 12, PriceDtoSerializer, priceInPoints) as PriceDto?
                    seen = seen or 4096
                }

                13 -> {
                    count = compositeDecoder.decodeIntElement(descriptor, 13)
                    seen = seen or 8192
                }

                14 -> {
                    // Removed is decoded as nullable, so an explicit null in the input leaves
                    // removed null but still sets bit 16384. Explicit null and a missing element
                    // therefore differ only in the mask.
                    removed = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        BooleanSerializer,
                        removed
                    ) as Boolean?
                    seen = seen or 16384
                }

                15 -> {
                    groupId = compositeDecoder.decodeStringElement(descriptor, 15)
                    // From index 15 on, the masks are written in hex. 0x8000 is 1 shl 15, and each
                    // following branch doubles it, up to 0x800000 for index 23.
                    seen = seen or 0x8000
                }

                16 -> {
                    forbidden = compositeDecoder.decodeBooleanElement(descriptor, 16)
                    seen = seen or 0x10000
                }

                17 -> {
                    forbiddenReason = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        StringSerializer,
                        forbiddenReason
                    ) as String?
                    seen = seen or 0x20000
                }

                18 -> {
                    customTextForSaleInfoInCart = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        18,
                        StringSerializer,
                        customTextForSaleInfoInCart
                    ) as String?
                    seen = seen or 0x40000
                }

                19 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 19)
                    seen = seen or 0x80000
                }

                20 -> {
                    productComposition = compositeDecoder.decodeStringElement(descriptor, 20)
                    seen = seen or 0x100000
                }

                21 -> {
                    // Element 21, named Product in the descriptor, is stored in cartProductDetail
                    // and decoded by CartProductDetailDtoSerializer.
                    cartProductDetail = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        21,
                        CartProductDetailDtoSerializer,
                        cartProductDetail
                    ) as CartProductDetailDto?
                    seen = seen or 0x200000
                }

                22 -> {
                    positionType = compositeDecoder.decodeIntElement(descriptor, 22)
                    seen = seen or 0x400000
                }

                23 -> {
                    noOrderTypeReasonText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        23,
                        StringSerializer,
                        noOrderTypeReasonText
                    ) as String?
                    seen = seen or 0x800000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Reached only after decodeElementIndex returns -1. An exception thrown inside the loop
        // skips both this call and the constructor.
        compositeDecoder.endStructure(descriptor)
        // The mask of read fields lets the constructor check required fields and fill in defaults
        return CartProductDto(
            seen,
            id,
            productId,
            optionId,
            modifiers,
            slots,
            free,
            allowCourier,
            allowPickup,
            allowInHall,
            fixedCount,
            fullPrice,
            price,
            priceInPoints,
            count,
            removed,
            groupId,
            forbidden,
            forbiddenReason,
            customTextForSaleInfoInCart,
            name,
            productComposition,
            cartProductDetail,
            positionType,
            noOrderTypeReasonText
        )
    }

    /**
     * Required elements are written unconditionally, in index order from 0 to 23. Each call passes
     * its own index, and that index must match the descriptor.
     */
    override fun serialize(encoder: Encoder, value: CartProductDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.productId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.optionId)
        // Read after the first three strings and cast to SerializationStrategy<Any?> so that the
        // list values can be passed without a concrete element type.
        val lazyArray = CartProductDto.lazySerializers
        compositeEncoder.encodeSerializableElement(
            descriptor,
            3,
            lazyArray[3].value as SerializationStrategy<Any?>,
            value.modifiers
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            4,
            lazyArray[4].value as SerializationStrategy<Any?>,
            value.slots
        )
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.free)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.allowCourier)
        compositeEncoder.encodeBooleanElement(descriptor, 7, value.allowPickup)
        // AllowInHall is written when B returns true or the flag is true. Otherwise a false value
        // is left out, and on decoding its absence leaves bit 256 clear.
        var alwaysEncode = compositeEncoder.B(descriptor)
        val allowInHall = value.allowInHall
        if (alwaysEncode || allowInHall) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, allowInHall)
        }
        compositeEncoder.encodeBooleanElement(descriptor, 9, value.fixedCount)
        compositeEncoder.encodeDoubleElement(descriptor, 10, value.fullPrice)
        compositeEncoder.encodeSerializableElement(descriptor, 11, PriceDtoSerializer, value.price)
        compositeEncoder.encodeSerializableElement(descriptor, 12, PriceDtoSerializer, value.priceInPoints)
        // Count is handed to l with its index first and the descriptor last, which is the reverse
        // of the argument order of the encode*Element calls.
        compositeEncoder.l(13, value.count, descriptor)
        // Each optional nullable element calls B again before its own check, and is skipped when B
        // is false and the value is null. Removed, ForbiddenReason, CustomTextForSaleInfoInCart
        // and NoOrderTypeReasonText all follow this pattern.
        var alwaysEncodeNullable = compositeEncoder.B(descriptor)
        val removed = value.removed
        if (alwaysEncodeNullable || removed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer, removed)
        }
        compositeEncoder.encodeStringElement(descriptor, 15, value.groupId)
        compositeEncoder.encodeBooleanElement(descriptor, 16, value.forbidden)
        alwaysEncodeNullable = compositeEncoder.B(descriptor)
        val forbiddenReason = value.forbiddenReason
        if (alwaysEncodeNullable || forbiddenReason != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer, forbiddenReason)
        }
        alwaysEncodeNullable = compositeEncoder.B(descriptor)
        val customTextForSaleInfoInCart = value.customTextForSaleInfoInCart
        if (alwaysEncodeNullable || customTextForSaleInfoInCart != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer, customTextForSaleInfoInCart)
        }
        compositeEncoder.encodeStringElement(descriptor, 19, value.name)
        compositeEncoder.encodeStringElement(descriptor, 20, value.productComposition)
        // Element 21 is written with the same CartProductDetailDtoSerializer that deserialize
        // reads it with.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            21,
            CartProductDetailDtoSerializer,
            value.cartProductDetail
        )
        compositeEncoder.l(22, value.positionType, descriptor)
        // The alwaysEncode variable first set for element 8 is reused for element 23. It is
        // overwritten here, so its earlier value plays no part.
        alwaysEncode = compositeEncoder.B(descriptor)
        val noOrderTypeReasonText = value.noOrderTypeReasonText
        if (alwaysEncode || noOrderTypeReasonText != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, StringSerializer, noOrderTypeReasonText)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor order, 24 in all. The nullable wrappers sit
     * at indices 14, 17, 18 and 23, matching the elements that deserialize reads with
     * decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyArray = CartProductDto.lazySerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            lazyArray[3].value as KSerializer<*>,
            lazyArray[4].value as KSerializer<*>,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            DoubleSerializer,
            PriceDtoSerializer,
            PriceDtoSerializer,
            IntSerializer,
            asNullableSerializer(BooleanSerializer),
            StringSerializer,
            BooleanSerializer,
            asNullableSerializer(StringSerializer),
            asNullableSerializer(StringSerializer),
            StringSerializer,
            StringSerializer,
            CartProductDetailDtoSerializer,
            IntSerializer,
            asNullableSerializer(StringSerializer)
        )
    }
}
