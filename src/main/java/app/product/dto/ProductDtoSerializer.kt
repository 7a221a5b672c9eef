/*
 * Converts ProductDto to and from a 41-element structure whose keys and element indices come from
 * the descriptor. Decoding takes elements in whatever order the decoder yields them and keeps each
 * value in a local. It records which indices arrived in two Int bit masks, then passes both masks
 * and all 41 values, in index order, to a ProductDto constructor. Encoding always writes the 20
 * required elements, and writes each of the 21 optional ones only when it holds a non-default
 * value or the format asks for defaults. Each element's index must agree across the descriptor,
 * the decode branches, the encode calls and the childSerializers array, or values land in the
 * wrong fields.
 */
package app.product.dto

import serialization2.UnknownFieldException
import app.dto2.ImageDto
import app.dto2.ImageDtoSerializer
import app.ui.common.ComposeHelpers
import ee.BooleanSerializer
import ee.DoubleSerializer
import ee.IntSerializer
import ee.PluginGeneratedSerialDescriptor
import ee.StringSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

// Serializer for ProductDto; the backend sends PascalCase keys.
object ProductDtoSerializer : GeneratedSerializer<ProductDto> {

    /**
     * The position of each addElement call is that element's index, 0 to 40, and the size passed
     * here is 41, so adding or reordering an entry means changing every index-based branch below
     * in step. The required elements (isOptional = false) are ID, Name, ProductApiType, Active,
     * InStopList, the three prices, IsFavorite, Link, Weight, the four nutrition amounts, the four
     * main images and GroupID; every other element may be absent.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.nomenclature.product.data.dto.ProductDto", this, 41).apply {
            addElement("ID", isOptional = false)
            addElement("Name", isOptional = false)
            // ProductApiType is an Int element, not a string, in both decoding and encoding.
            addElement("ProductApiType", isOptional = false)
            addElement("Description", isOptional = true)
            addElement("Active", isOptional = false)
            addElement("InStopList", isOptional = false)
            addElement("Price", isOptional = false)
            addElement("PriceModified", isOptional = false)
            addElement("PriceInPoints", isOptional = false)
            addElement("IsFavorite", isOptional = false)
            addElement("NoOrderTypeReasonText", isOptional = true)
            addElement("PersonalProductMessage", isOptional = true)
            addElement("Link", isOptional = false)
            addElement("Weight", isOptional = false)
            addElement("CarbohydrateAmount", isOptional = false)
            addElement("EnergyAmount", isOptional = false)
            addElement("FatAmount", isOptional = false)
            addElement("ProteinsAmount", isOptional = false)
            addElement("Quantity", isOptional = true)
            addElement("Measure", isOptional = true)
            addElement("MaxInCart", isOptional = true)
            addElement("ShowTextInPriceButton", isOptional = true)
            addElement("UseIngredientsRatherDescriptions", isOptional = true)
            addElement("IngredientsIDsWithOptionID", isOptional = true)
            addElement("IngredientsSet", isOptional = true)
            addElement("Options", isOptional = true)
            addElement("StickerTags", isOptional = true)
            addElement("OriginalImage", isOptional = false)
            addElement("NormalImage", isOptional = false)
            addElement("SmallImage", isOptional = false)
            addElement("ThumbnailImage", isOptional = false)
            addElement("CombineImage", isOptional = true)
            addElement("CombineMobileImage", isOptional = true)
            addElement("ProductMobileImage", isOptional = true)
            addElement("ModifierGroups", isOptional = true)
            addElement("Tags", isOptional = true)
            addElement("MaxCountModifiers", isOptional = true)
            // GroupID is required even though optional elements surround it; its index of 37 puts
            // its presence bit in the second mask.
            addElement("GroupID", isOptional = false)
            addElement("RemovableIngredients", isOptional = true)
            addElement("DescriptionType", isOptional = true)
            addElement("CalcMinPriceModified", isOptional = true)
        }

    /**
     * Builds a ProductDto from whichever elements the input contained; an element that never
     * appears keeps its local's starting value and leaves its mask bit clear. For index n below 32
     * the bit is 1 shl n in localMask, e.g. Price at 6 sets 64; for n from 32 to 40 it is 1 shl (n
     * - 32) in objectError, e.g. GroupID at 37 sets 32.
     */
    override fun deserialize(decoder: Decoder): ProductDto {
        val desc = descriptor
        // beginStructure is matched by endStructure after the loop ends; every element read in
        // between goes through composite with the same descriptor.
        val composite = decoder.beginStructure(desc)
        // Bits of elements 0..31 and 32..40 that were present in the input
        var localMask = 0
        // Despite its name, objectError is the second presence mask; only its low nine bits are
        // ever set, from bit 0 for CombineMobileImage up to bit 8 (256) for CalcMinPriceModified.
        var objectError = 0
        var str: String? = null
        var str2: String? = null
        // Non-null primitive locals start at 0, 0.0 or false and every other local at null; those
        // are the values handed to the constructor for elements the input omitted.
        var i = 0
        var str5: String? = null
        var bool4 = false
        var bool3 = false
        var d = 0.0
        var d2 = 0.0
        var d3 = 0.0
        var bool2 = false
        var str4: String? = null
        var str3: String? = null
        var str6: String? = null
        var d4 = 0.0
        var d5 = 0.0
        var d6 = 0.0
        var d7 = 0.0
        var d8 = 0.0
        var d10: Double? = null
        var d11: Double? = null
        var num: Int? = null
        var bool = false
        var bool5 = false
        var map: Map<*, *>? = null
        var list3: List<*>? = null
        var map2: Map<*, *>? = null
        var list: List<*>? = null
        var imageDto: ImageDto? = null
        var imageDto2: ImageDto? = null
        var imageDto3: ImageDto? = null
        var imageDto4: ImageDto? = null
        var imageDto5: ImageDto? = null
        var imageDto6: ImageDto? = null
        var imageDto7: ImageDto? = null
        var list2: List<*>? = null
        var list4: List<*>? = null
        var num3: Int? = null
        var str7: String? = null
        var list5: List<*>? = null
        var num2: Int? = null
        var d12: Double? = null
        // Serializers for the map and list elements (23 to 26, 34, 35 and 38) are taken from this
        // array by index and read through .value only inside those branches.
        val lazyArray = ProductDto.childSerializers

        var z = true
        while (z) {
            // Yields the descriptor index of the next element in the input, or DECODE_DONE once
            // the structure is exhausted; any other value outside 0..40 reaches the else branch
            // and throws UnknownFieldException.
            val decodeElementIndex = composite.decodeElementIndex(desc)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> z = false
                0 -> {
                    // A key repeated in the input is decoded again and overwrites the local; its
                    // mask bit is already set.
                    str = composite.decodeStringElement(desc, 0)
                    localMask = localMask or 1
                }
                1 -> {
                    str2 = composite.decodeStringElement(desc, 1)
                    localMask = localMask or 2
                }
                2 -> {
                    i = composite.decodeIntElement(desc, 2)
                    localMask = localMask or 4
                }
                3 -> {
                    // Nullable elements go through decodeNullableSerializableElement, so an
                    // explicit null in the input is stored as null but still sets the presence
                    // bit; only the mask tells it apart from a missing key.
                    str5 = composite.decodeNullableSerializableElement(desc, 3, StringSerializer, str5)
                    localMask = localMask or 8
                }
                4 -> {
                    bool4 = composite.decodeBooleanElement(desc, 4)
                    localMask = localMask or 16
                }
                5 -> {
                    bool3 = composite.decodeBooleanElement(desc, 5)
                    localMask = localMask or 32
                }
                6 -> {
                    d = composite.decodeDoubleElement(desc, 6)
                    localMask = localMask or 64
                }
                7 -> {
                    // Here the bit is set before the value is decoded, and in other branches after
                    // it; the order has no effect, because a failing decode throws out of
                    // deserialize and both masks are discarded.
                    localMask = localMask or 128
                    d2 = composite.decodeDoubleElement(desc, 7)
                }
                8 -> {
                    localMask = localMask or 256
                    d3 = composite.decodeDoubleElement(desc, 8)
                }
                9 -> {
                    bool2 = composite.decodeBooleanElement(desc, 9)
                    localMask = localMask or 512
                }
                10 -> {
                    str4 = composite.decodeNullableSerializableElement(desc, 10, StringSerializer, str4)
                    localMask = localMask or 1024
                }
                11 -> {
                    str3 = composite.decodeNullableSerializableElement(desc, 11, StringSerializer, str3)
                    localMask = localMask or 2048
                }
                12 -> {
                    str6 = composite.decodeStringElement(desc, 12)
                    localMask = localMask or 4096
                }
                13 -> {
                    d4 = composite.decodeDoubleElement(desc, 13)
                    localMask = localMask or 8192
                }
                14 -> {
                    d5 = composite.decodeDoubleElement(desc, 14)
                    localMask = localMask or 16384
                }
                15 -> {
                    d6 = composite.decodeDoubleElement(desc, 15)
                    localMask = localMask or 32768
                }
                16 -> {
                    d7 = composite.decodeDoubleElement(desc, 16)
                    localMask = localMask or 65536
                }
                17 -> {
                    d8 = composite.decodeDoubleElement(desc, 17)
                    localMask = localMask or 131072
                }
                18 -> {
                    // Quantity and Measure are nullable doubles, unlike the required Weight and
                    // nutrition amounts, which are plain doubles that stay 0.0 when absent.
                    d10 = composite.decodeNullableSerializableElement(desc, 18, DoubleSerializer, d10)
                    localMask = localMask or 262144
                }
                19 -> {
                    d11 = composite.decodeNullableSerializableElement(desc, 19, DoubleSerializer, d11)
                    localMask = localMask or 524288
                }
                20 -> {
                    num = composite.decodeNullableSerializableElement(desc, 20, IntSerializer, num)
                    localMask = localMask or 1048576
                }
                21 -> {
                    localMask = localMask or 2097152
                    bool = composite.decodeBooleanElement(desc, 21)
                }
                22 -> {
                    localMask = localMask or 4194304
                    bool5 = composite.decodeBooleanElement(desc, 22)
                }
                23 -> {
                    // The array entry is cast unchecked to a strategy of the element's type, so if
                    // the serializer at index 23 in ProductDto.childSerializers stops producing a
                    // map, the error shows up only at run time. The current local is passed as the
                    // previous value to the element serializer.
                    map = composite.decodeNullableSerializableElement(
                        desc, 23, lazyArray[23].value as DeserializationStrategy<Map<*, *>?>, map
                    )
                    localMask = localMask or 8388608
                }
                24 -> {
                    localMask = localMask or 16777216
                    list3 = composite.decodeNullableSerializableElement(
                        desc, 24, lazyArray[24].value as DeserializationStrategy<List<*>?>, list3
                    )
                }
                25 -> {
                    localMask = localMask or 33554432
                    map2 = composite.decodeNullableSerializableElement(
                        desc, 25, lazyArray[25].value as DeserializationStrategy<Map<*, *>?>, map2
                    )
                }
                26 -> {
                    localMask = localMask or 67108864
                    list = composite.decodeNullableSerializableElement(
                        desc, 26, lazyArray[26].value as DeserializationStrategy<List<*>?>, list
                    )
                }
                27 -> {
                    // The four main images, indices 27 to 30, use the non-nullable decode path
                    // with ImageDtoSerializer, while 31 to 33 accept null. The locals are named
                    // out of index order: 27 goes to imageDto6, 28 to imageDto7, 29 to imageDto
                    // and 30 to imageDto2, and the constructor call lists them in that same index
                    // order.
                    imageDto6 = composite.decodeSerializableElement(
                        desc, 27, ImageDtoSerializer, imageDto6
                    )
                    localMask = localMask or 134217728
                }
                28 -> {
                    localMask = localMask or 268435456
                    imageDto7 = composite.decodeSerializableElement(
                        desc, 28, ImageDtoSerializer, imageDto7
                    )
                }
                29 -> {
                    localMask = localMask or 536870912
                    imageDto = composite.decodeSerializableElement(
                        desc, 29, ImageDtoSerializer, imageDto
                    )
                }
                30 -> {
                    imageDto2 = composite.decodeSerializableElement(
                        desc, 30, ImageDtoSerializer, imageDto2
                    )
                    localMask = localMask or 1073741824
                }
                31 -> {
                    // Int.MIN_VALUE is 1 shl 31, the sign bit, so localMask turns negative once
                    // CombineImage has been seen; with every element from 0 to 31 present it
                    // equals -1.
                    localMask = localMask or Int.MIN_VALUE
                    imageDto3 = composite.decodeNullableSerializableElement(
                        desc, 31, ImageDtoSerializer, imageDto3
                    )
                }
                // Index 32 is the first element tracked by the second mask, at bit 0.
                32 -> {
                    imageDto4 = composite.decodeNullableSerializableElement(
                        desc, 32, ImageDtoSerializer, imageDto4
                    )
                    objectError = objectError or 1
                }
                33 -> {
                    imageDto5 = composite.decodeNullableSerializableElement(
                        desc, 33, ImageDtoSerializer, imageDto5
                    )
                    objectError = objectError or 2
                }
                34 -> {
                    objectError = objectError or 4
                    list2 = composite.decodeNullableSerializableElement(
                        desc, 34, lazyArray[34].value as DeserializationStrategy<List<*>?>, list2
                    )
                }
                35 -> {
                    objectError = objectError or 8
                    list4 = composite.decodeNullableSerializableElement(
                        desc, 35, lazyArray[35].value as DeserializationStrategy<List<*>?>, list4
                    )
                }
                36 -> {
                    objectError = objectError or 16
                    num3 = composite.decodeNullableSerializableElement(desc, 36, IntSerializer, num3)
                }
                37 -> {
                    objectError = objectError or 32
                    // GroupID is decoded as a non-null string although every neighbouring element
                    // from 31 on is nullable.
                    str7 = composite.decodeStringElement(desc, 37)
                }
                38 -> {
                    objectError = objectError or 64
                    list5 = composite.decodeNullableSerializableElement(
                        desc, 38, lazyArray[38].value as DeserializationStrategy<List<*>?>, list5
                    )
                }
                39 -> {
                    objectError = objectError or 128
                    num2 = composite.decodeNullableSerializableElement(desc, 39, IntSerializer, num2)
                }
                40 -> {
                    objectError = objectError or 256
                    d12 = composite.decodeNullableSerializableElement(desc, 40, DoubleSerializer, d12)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        // endStructure runs only after DECODE_DONE; an exception in the loop leaves it uncalled.
        composite.endStructure(desc)
        // The arguments are both masks followed by the 41 values in element index order. The
        // locals' names do not follow that order, so a new element needs its local inserted at the
        // matching position here.
        return ProductDto(
            localMask, objectError,
            str, str2, i, str5, bool4, bool3, d, d2, d3, bool2, str4, str3, str6, d4, d5, d6, d7,
            d8, d10, d11, num, bool, bool5, map, list3, map2, list, imageDto6, imageDto7, imageDto,
            imageDto2, imageDto3, imageDto4, imageDto5, list2, list4, num3, str7, list5, num2, d12
        )
    }

    /**
     * Writes elements strictly in index order from 0 to 40. Required elements are always written.
     * An optional element is written when shouldEncodeElementDefault returns true for its index or
     * its value is not the default. So a null description is left out unless the format asks for
     * defaults, in which case Description is written as null.
     */
    override fun serialize(encoder: Encoder, value: ProductDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.name)
        composite.encodeIntElement(desc, 2, value.productApiType)
        if (composite.shouldEncodeElementDefault(desc, 3) || value.description != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.description)
        }
        composite.encodeBooleanElement(desc, 4, value.active)
        composite.encodeBooleanElement(desc, 5, value.inStopList)
        composite.encodeDoubleElement(desc, 6, value.price)
        composite.encodeDoubleElement(desc, 7, value.priceModified)
        composite.encodeDoubleElement(desc, 8, value.priceInPoints)
        composite.encodeBooleanElement(desc, 9, value.isFavorite)
        if (composite.shouldEncodeElementDefault(desc, 10) || value.noOrderTypeReasonText != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer, value.noOrderTypeReasonText)
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || value.personalProductMessage != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer, value.personalProductMessage)
        }
        composite.encodeStringElement(desc, 12, value.link)
        composite.encodeDoubleElement(desc, 13, value.weight)
        composite.encodeDoubleElement(desc, 14, value.carbohydrateAmount)
        composite.encodeDoubleElement(desc, 15, value.energyAmount)
        composite.encodeDoubleElement(desc, 16, value.fatAmount)
        composite.encodeDoubleElement(desc, 17, value.proteinsAmount)
        if (composite.shouldEncodeElementDefault(desc, 18) || value.quantity != null) {
            composite.encodeNullableSerializableElement(desc, 18, DoubleSerializer, value.quantity)
        }
        if (composite.shouldEncodeElementDefault(desc, 19) || value.measure != null) {
            composite.encodeNullableSerializableElement(desc, 19, DoubleSerializer, value.measure)
        }
        if (composite.shouldEncodeElementDefault(desc, 20) || value.maxInCart != null) {
            composite.encodeNullableSerializableElement(desc, 20, IntSerializer, value.maxInCart)
        }
        // For the two booleans at 21 and 22 the default test is the value itself, so false is
        // omitted and true is written, unless the format requests defaults.
        if (composite.shouldEncodeElementDefault(desc, 21) || value.showTextInPriceButton) {
            composite.encodeBooleanElement(desc, 21, value.showTextInPriceButton)
        }
        if (composite.shouldEncodeElementDefault(desc, 22) || value.useIngredientsRatherDescriptions) {
            composite.encodeBooleanElement(desc, 22, value.useIngredientsRatherDescriptions)
        }
        if (composite.shouldEncodeElementDefault(desc, 23) || value.ingredientsIdsWithOptionId != null) {
            // The array is fetched only when the element is actually written, and its entry at the
            // same index is cast unchecked to a strategy over Any?.
            val arr = ProductDto.childSerializers
            composite.encodeNullableSerializableElement(desc, 23, arr[23].value as SerializationStrategy<Any?>, value.ingredientsIdsWithOptionId)
        }
        if (composite.shouldEncodeElementDefault(desc, 24) || value.ingredientsSet != null) {
            val arr = ProductDto.childSerializers
            composite.encodeNullableSerializableElement(desc, 24, arr[24].value as SerializationStrategy<Any?>, value.ingredientsSet)
        }
        if (composite.shouldEncodeElementDefault(desc, 25) || value.options != null) {
            val arr = ProductDto.childSerializers
            composite.encodeNullableSerializableElement(desc, 25, arr[25].value as SerializationStrategy<Any?>, value.options)
        }
        if (composite.shouldEncodeElementDefault(desc, 26) || value.stickerTags != null) {
            val arr = ProductDto.childSerializers
            composite.encodeNullableSerializableElement(desc, 26, arr[26].value as SerializationStrategy<Any?>, value.stickerTags)
        }
        // The four main images are non-null and are written on every call, with no default check.
        composite.encodeSerializableElement(desc, 27, ImageDtoSerializer, value.originalImage)
        composite.encodeSerializableElement(desc, 28, ImageDtoSerializer, value.normalImage)
        composite.encodeSerializableElement(desc, 29, ImageDtoSerializer, value.smallImage)
        composite.encodeSerializableElement(desc, 30, ImageDtoSerializer, value.thumbnailImage)
        if (composite.shouldEncodeElementDefault(desc, 31) || value.combineImage != null) {
            composite.encodeNullableSerializableElement(desc, 31, ImageDtoSerializer, value.combineImage)
        }
        if (composite.shouldEncodeElementDefault(desc, 32) || value.combineMobileImage != null) {
            composite.encodeNullableSerializableElement(desc, 32, ImageDtoSerializer, value.combineMobileImage)
        }
        if (composite.shouldEncodeElementDefault(desc, 33) || value.productMobileImage != null) {
            composite.encodeNullableSerializableElement(desc, 33, ImageDtoSerializer, value.productMobileImage)
        }
        if (composite.shouldEncodeElementDefault(desc, 34) || value.modifierGroups != null) {
            val arr = ProductDto.childSerializers
            composite.encodeNullableSerializableElement(desc, 34, arr[34].value as SerializationStrategy<Any?>, value.modifierGroups)
        }
        if (composite.shouldEncodeElementDefault(desc, 35) || value.tags != null) {
            val arr = ProductDto.childSerializers
            composite.encodeNullableSerializableElement(desc, 35, arr[35].value as SerializationStrategy<Any?>, value.tags)
        }
        if (composite.shouldEncodeElementDefault(desc, 36) || value.maxCountModifiers != null) {
            composite.encodeNullableSerializableElement(desc, 36, IntSerializer, value.maxCountModifiers)
        }
        // GroupID is written unconditionally even though it sits between optional elements 36 and
        // 38.
        composite.encodeStringElement(desc, 37, value.groupId)
        if (composite.shouldEncodeElementDefault(desc, 38) || value.removableIngredients != null) {
            val arr = ProductDto.childSerializers
            composite.encodeNullableSerializableElement(desc, 38, arr[38].value as SerializationStrategy<Any?>, value.removableIngredients)
        }
        if (composite.shouldEncodeElementDefault(desc, 39) || value.descriptionType != null) {
            composite.encodeNullableSerializableElement(desc, 39, IntSerializer, value.descriptionType)
        }
        if (composite.shouldEncodeElementDefault(desc, 40) || value.calcMinPriceModified != null) {
            composite.encodeNullableSerializableElement(desc, 40, DoubleSerializer, value.calcMinPriceModified)
        }
        // Closes the structure opened at the start; all elements must be written before this call.
        composite.endStructure(desc)
    }

    /**
     * Returns one serializer per element index, 41 entries long, in the same order as the
     * descriptor. Every element the descriptor marks optional is wrapped with
     * ComposeHelpers.asNullableSerializer, except 21 and 22, which are plain booleans; required
     * elements use the bare serializers.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Only entries 23, 24, 25, 26, 34, 35 and 38 of this array are used, for the map and list
        // elements that are not covered by the primitive or image serializers.
        val arr = ProductDto.childSerializers
        val str = StringSerializer
        val int = IntSerializer
        val dbl = DoubleSerializer
        val bool = BooleanSerializer
        val imgSer = ImageDtoSerializer

        return arrayOf(
            str,                                            // 0
            str,                                            // 1
            int,                                            // 2
            ComposeHelpers.asNullableSerializer(str),       // 3
            bool,                                           // 4
            bool,                                           // 5
            dbl,                                            // 6
            dbl,                                            // 7
            dbl,                                            // 8
            bool,                                           // 9
            ComposeHelpers.asNullableSerializer(str),       // 10
            ComposeHelpers.asNullableSerializer(str),       // 11
            str,                                            // 12
            dbl,                                            // 13
            dbl,                                            // 14
            dbl,                                            // 15
            dbl,                                            // 16
            dbl,                                            // 17
            ComposeHelpers.asNullableSerializer(dbl),       // 18
            ComposeHelpers.asNullableSerializer(dbl),       // 19
            ComposeHelpers.asNullableSerializer(int),       // 20
            bool,                                           // 21
            bool,                                           // 22
            ComposeHelpers.asNullableSerializer(arr[23].value as kotlinx.serialization.KSerializer<*>), // 23
            ComposeHelpers.asNullableSerializer(arr[24].value as kotlinx.serialization.KSerializer<*>), // 24
            ComposeHelpers.asNullableSerializer(arr[25].value as kotlinx.serialization.KSerializer<*>), // 25
            ComposeHelpers.asNullableSerializer(arr[26].value as kotlinx.serialization.KSerializer<*>), // 26
            imgSer,                                         // 27
            imgSer,                                         // 28
            imgSer,                                         // 29
            imgSer,                                         // 30
            ComposeHelpers.asNullableSerializer(imgSer),    // 31
            ComposeHelpers.asNullableSerializer(imgSer),    // 32
            ComposeHelpers.asNullableSerializer(imgSer),    // 33
            ComposeHelpers.asNullableSerializer(arr[34].value as kotlinx.serialization.KSerializer<*>), // 34
            ComposeHelpers.asNullableSerializer(arr[35].value as kotlinx.serialization.KSerializer<*>), // 35
            ComposeHelpers.asNullableSerializer(int),       // 36
            str,                                            // 37
            ComposeHelpers.asNullableSerializer(arr[38].value as kotlinx.serialization.KSerializer<*>), // 38
            ComposeHelpers.asNullableSerializer(int),       // 39
            ComposeHelpers.asNullableSerializer(dbl)        // 40
        )
    }
}
