/*
 * Converts ConstructorDto to and from any kotlinx.serialization format using a fixed table of 37
 * named elements, whose capitalised names such as ID, Price or StickerTags are the keys on the
 * wire. The descriptor fixes each element's index, name and whether it may be absent. deserialize,
 * serialize and childSerializers all address elements by those same indices, so the three must
 * change together. Decoding accepts elements in any order, records each one in a two-word bit mask
 * and passes the values and masks to the ConstructorDto constructor. Encoding writes required
 * elements every time and optional ones only when they are non-null or the format asks for
 * defaults.
 */
package app.product.dto

import app.dto2.ImageDto
import app.dto2.ImageDtoSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A singleton, so the descriptor is built once and shared by every encode and decode of
 * ConstructorDto.
 */
@OptIn(InternalSerializationApi::class)
public object ConstructorDtoSerializer : GeneratedSerializer<ConstructorDto> {
    /**
     * 37 is the element count and must equal the number of addElement calls. The second argument
     * marks an element optional: true for Description, MaxInCart, CombineMobileImage,
     * MaxCountModifiers, Quantity, Options, ProductMobileImage, NoOrderTypeReasonText and indices
     * 32 to 36, false for all others. Adding, removing or reordering a line here shifts the
     * indices used by the three methods below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.nomenclature.product.data.dto.ConstructorDto", this, 37).apply {
        addElement("ID", false)
        addElement("Name", false)
        addElement("Description", true)
        addElement("ProductApiType", false)
        addElement("Price", false)
        addElement("Weight", false)
        addElement("OriginalImage", false)
        addElement("MaxInCart", true)
        addElement("GroupID", false)
        addElement("NormalImage", false)
        addElement("CanReName", false)
        addElement("ProteinsAmount", false)
        addElement("PriceInPoints", false)
        addElement("CombineMobileImage", true)
        addElement("FatAmount", false)
        addElement("ThumbnailImage", false)
        addElement("PriceModified", false)
        addElement("CarbohydrateAmount", false)
        addElement("SmallImage", false)
        addElement("MaxCountModifiers", true)
        addElement("EnergyAmount", false)
        addElement("Quantity", true)
        addElement("UseIngredientsRatherDescriptions", false)
        addElement("Options", true)
        addElement("Categories", false)
        addElement("InStopList", false)
        addElement("ProductMobileImage", true)
        addElement("IsFavorite", false)
        addElement("NoOrderTypeReasonText", true)
        addElement("Active", false)
        addElement("Link", false)
        addElement("ShowTextInPriceButton", false)
        addElement("Measure", true)
        addElement("StickerTags", true)
        addElement("RemovableIngredients", true)
        addElement("IngredientsSet", true)
        addElement("DescriptionType", true)
    }

    /**
     * Reads one ConstructorDto by opening the structure and looping over the element indices the
     * decoder reports. Each value goes into its local and sets the matching mask bit, and then the
     * structure is closed and the result is built.
     */
    @OptIn(ExperimentalSerializationApi::class)
    public override fun deserialize(decoder: Decoder): ConstructorDto {
        val descriptor = this.descriptor
        // These serializers are held lazily and indexed like the elements. Only slots 23, 24, 33,
        // 34 and 35 are read here, for the options map and the integer lists.
        val serializers = ConstructorDto.serializers
        // All element reads and the final endStructure go through this composite decoder, not the
        // outer one.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Element i sets bit i of bitMask0 when i is below 32, and bit i minus 32 of bitMask1
        // otherwise. For example, input holding only ID, Name and Link gives bitMask0 = 1 + 2 +
        // 1073741824 = 1073741827 and bitMask1 = 0.
        var bitMask0 = 0
        var bitMask1 = 0
        // The starting nulls, zeros and false values stand in for elements that never arrive; only
        // the masks show what was actually read.
        var productId: String? = null
        var productName: String? = null
        var description: String? = null
        var productApiType = 0
        var price = 0.0
        var weight = 0.0
        var originalImage: ImageDto? = null
        var maxInCart: Int? = null
        var groupId: String? = null
        var normalImage: ImageDto? = null
        var canRename = false
        var proteinsAmount = 0.0
        var priceInPoints = 0.0
        var combineMobileImage: ImageDto? = null
        var fatAmount = 0.0
        var thumbnailImage: ImageDto? = null
        var priceModified = 0.0
        var carbohydrateAmount = 0.0
        var smallImage: ImageDto? = null
        var maxCountModifiers: Int? = null
        var energyAmount = 0.0
        var quantity: Double? = null
        var useIngredientsRatherDescriptions = false
        var options: Map<Int, OptionDto>? = null
        var categories: List<Int>? = null
        var inStopList = false
        var productMobileImage: ImageDto? = null
        var isFavorite = false
        var noOrderTypeReasonText: String? = null
        var active = false
        var link: String? = null
        var showTextInPriceButton = false
        var measure: Double? = null
        var stickers: List<Int?>? = null
        var removableIngredients: List<Int?>? = null
        var ingredientsSet: List<Int?>? = null
        var descriptionType: Int? = null
        // Input may list elements in any order, so the loop keeps asking for the next index
        // instead of reading 0 to 36 in sequence. A repeated key runs its branch again, and
        // setting its bit a second time changes nothing.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                // DECODE_DONE is the only way out of the loop. Any index outside 0 to 36 falls to
                // the else branch and throws UnknownFieldException carrying that index.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Required strings such as ID, Name, GroupID and Link use decodeStringElement,
                    // which yields a non-null String. Optional strings go through a nullable
                    // serializer instead.
                    productId = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    productName = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // The current local is passed as the previous value, so a repeated key hands
                    // the decoder what was read before. On the first read that value is null.
                    description = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    productApiType = compositeDecoder.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    price = compositeDecoder.decodeDoubleElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    weight = compositeDecoder.decodeDoubleElement(descriptor, 5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    // Images 6, 9, 15 and 18 are required and decoded as non-null. Images 13 and
                    // 26 use the nullable path with the same ImageDtoSerializer.
                    originalImage = compositeDecoder.decodeSerializableElement(descriptor, 6, ImageDtoSerializer, originalImage)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    // When MaxInCart is absent, maxInCart stays null and bit 128 stays clear.
                    maxInCart = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), maxInCart)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    groupId = compositeDecoder.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    normalImage = compositeDecoder.decodeSerializableElement(descriptor, 9, ImageDtoSerializer, normalImage)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    canRename = compositeDecoder.decodeBooleanElement(descriptor, 10)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    proteinsAmount = compositeDecoder.decodeDoubleElement(descriptor, 11)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    priceInPoints = compositeDecoder.decodeDoubleElement(descriptor, 12)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    combineMobileImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, ImageDtoSerializer, combineMobileImage)
                    bitMask0 = bitMask0 or 8192
                }
                14 -> {
                    fatAmount = compositeDecoder.decodeDoubleElement(descriptor, 14)
                    bitMask0 = bitMask0 or 16384
                }
                15 -> {
                    thumbnailImage = compositeDecoder.decodeSerializableElement(descriptor, 15, ImageDtoSerializer, thumbnailImage)
                    bitMask0 = bitMask0 or 32768
                }
                16 -> {
                    priceModified = compositeDecoder.decodeDoubleElement(descriptor, 16)
                    bitMask0 = bitMask0 or 65536
                }
                17 -> {
                    carbohydrateAmount = compositeDecoder.decodeDoubleElement(descriptor, 17)
                    bitMask0 = bitMask0 or 131072
                }
                18 -> {
                    smallImage = compositeDecoder.decodeSerializableElement(descriptor, 18, ImageDtoSerializer, smallImage)
                    bitMask0 = bitMask0 or 262144
                }
                19 -> {
                    maxCountModifiers = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, Int.serializer(), maxCountModifiers)
                    bitMask0 = bitMask0 or 524288
                }
                20 -> {
                    energyAmount = compositeDecoder.decodeDoubleElement(descriptor, 20)
                    bitMask0 = bitMask0 or 1048576
                }
                21 -> {
                    quantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, Double.serializer(), quantity)
                    bitMask0 = bitMask0 or 2097152
                }
                22 -> {
                    useIngredientsRatherDescriptions = compositeDecoder.decodeBooleanElement(descriptor, 22)
                    bitMask0 = bitMask0 or 4194304
                }
                23 -> {
                    // This relies on slot 23 of ConstructorDto.serializers holding the serializer
                    // for Map<Int, OptionDto>, so that array must keep the element order.
                    options = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, serializers[23].value as KSerializer<Map<Int, OptionDto>>, options)
                    bitMask0 = bitMask0 or 8388608
                }
                24 -> {
                    // Categories is required and read without a nullable wrapper. This differs
                    // from the lists at 33 to 35, which may themselves be null and whose items are
                    // Int?.
                    categories = compositeDecoder.decodeSerializableElement(descriptor, 24, serializers[24].value as KSerializer<List<Int>>, categories)
                    bitMask0 = bitMask0 or 16777216
                }
                25 -> {
                    inStopList = compositeDecoder.decodeBooleanElement(descriptor, 25)
                    bitMask0 = bitMask0 or 33554432
                }
                26 -> {
                    productMobileImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, ImageDtoSerializer, productMobileImage)
                    bitMask0 = bitMask0 or 67108864
                }
                27 -> {
                    isFavorite = compositeDecoder.decodeBooleanElement(descriptor, 27)
                    bitMask0 = bitMask0 or 134217728
                }
                28 -> {
                    noOrderTypeReasonText = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(), noOrderTypeReasonText)
                    bitMask0 = bitMask0 or 268435456
                }
                29 -> {
                    active = compositeDecoder.decodeBooleanElement(descriptor, 29)
                    bitMask0 = bitMask0 or 536870912
                }
                30 -> {
                    link = compositeDecoder.decodeStringElement(descriptor, 30)
                    bitMask0 = bitMask0 or 1073741824
                }
                31 -> {
                    showTextInPriceButton = compositeDecoder.decodeBooleanElement(descriptor, 31)
                    // Index 31 uses the top bit, 1 shl 31, which as a signed Int is Int.MIN_VALUE.
                    // That fills bitMask0, so elements from 32 onward move to bitMask1.
                    bitMask0 = bitMask0 or Int.MIN_VALUE
                }
                32 -> {
                    measure = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, Double.serializer(), measure)
                    // Bit 0 of bitMask1 stands for element 32, and element 36 uses 16, so bitMask1
                    // is at most 31.
                    bitMask1 = bitMask1 or 1
                }
                33 -> {
                    stickers = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, serializers[33].value as KSerializer<List<Int?>>, stickers)
                    bitMask1 = bitMask1 or 2
                }
                34 -> {
                    removableIngredients = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, serializers[34].value as KSerializer<List<Int?>>, removableIngredients)
                    bitMask1 = bitMask1 or 4
                }
                35 -> {
                    ingredientsSet = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, serializers[35].value as KSerializer<List<Int?>>, ingredientsSet)
                    bitMask1 = bitMask1 or 8
                }
                36 -> {
                    descriptionType = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, Int.serializer(), descriptionType)
                    bitMask1 = bitMask1 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes after DECODE_DONE and before construction, so the format finishes
        // consuming the object before the result exists.
        compositeDecoder.endStructure(descriptor)
        // The masks come first, then the 37 values in element order, so the constructor sees which
        // elements arrived as well as their values. For example, a missing Price and an explicit
        // 0.0 differ only in bit 16 of bitMask0.
        return ConstructorDto(
            bitMask0,
            bitMask1,
            productId,
            productName,
            description,
            productApiType,
            price,
            weight,
            originalImage,
            maxInCart,
            groupId,
            normalImage,
            canRename,
            proteinsAmount,
            priceInPoints,
            combineMobileImage,
            fatAmount,
            thumbnailImage,
            priceModified,
            carbohydrateAmount,
            smallImage,
            maxCountModifiers,
            energyAmount,
            quantity,
            useIngredientsRatherDescriptions,
            options,
            categories,
            inStopList,
            productMobileImage,
            isFavorite,
            noOrderTypeReasonText,
            active,
            link,
            showTextInPriceButton,
            measure,
            stickers,
            removableIngredients,
            ingredientsSet,
            descriptionType,
        )
    }

    /**
     * Writes elements in index order from 0 to 36. An optional element is written only when
     * shouldEncodeElementDefault returns true or the property is non-null. With default encoding
     * off, a null Description therefore leaves no Description key at all, while any non-null value
     * is written even if it equals the default.
     */
    @OptIn(ExperimentalSerializationApi::class)
    public override fun serialize(encoder: Encoder, `value`: ConstructorDto) {
        val descriptor = this.descriptor
        val serializers = ConstructorDto.serializers
        // Every element write below must happen between beginStructure and endStructure on this
        // same composite encoder.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Required elements have no condition and are written whatever their value.
        compositeEncoder.encodeStringElement(descriptor, 0, value.productId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.productName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.description != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
        compositeEncoder.encodeIntElement(descriptor, 3, value.productApiType)
        compositeEncoder.encodeDoubleElement(descriptor, 4, value.price)
        compositeEncoder.encodeDoubleElement(descriptor, 5, value.weight)
        compositeEncoder.encodeSerializableElement(descriptor, 6, ImageDtoSerializer, value.originalImage)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.maxInCart != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.maxInCart)
        compositeEncoder.encodeStringElement(descriptor, 8, value.groupId)
        compositeEncoder.encodeSerializableElement(descriptor, 9, ImageDtoSerializer, value.normalImage)
        compositeEncoder.encodeBooleanElement(descriptor, 10, value.canRename)
        compositeEncoder.encodeDoubleElement(descriptor, 11, value.proteinsAmount)
        compositeEncoder.encodeDoubleElement(descriptor, 12, value.priceInPoints)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.combineMobileImage != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, ImageDtoSerializer, value.combineMobileImage)
        compositeEncoder.encodeDoubleElement(descriptor, 14, value.fatAmount)
        compositeEncoder.encodeSerializableElement(descriptor, 15, ImageDtoSerializer, value.thumbnailImage)
        compositeEncoder.encodeDoubleElement(descriptor, 16, value.priceModified)
        compositeEncoder.encodeDoubleElement(descriptor, 17, value.carbohydrateAmount)
        compositeEncoder.encodeSerializableElement(descriptor, 18, ImageDtoSerializer, value.smallImage)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.maxCountModifiers != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, Int.serializer(), value.maxCountModifiers)
        compositeEncoder.encodeDoubleElement(descriptor, 20, value.energyAmount)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.quantity != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 21, Double.serializer(), value.quantity)
        compositeEncoder.encodeBooleanElement(descriptor, 22, value.useIngredientsRatherDescriptions)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || value.options != null)
            // This uses the same serializers slots as deserialize, so changing an index means
            // changing both methods.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, serializers[23].value as KSerializer<Map<Int, OptionDto>>, value.options)
        compositeEncoder.encodeSerializableElement(descriptor, 24, serializers[24].value as KSerializer<List<Int>>, value.categories)
        compositeEncoder.encodeBooleanElement(descriptor, 25, value.inStopList)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 26) || value.productMobileImage != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 26, ImageDtoSerializer, value.productMobileImage)
        compositeEncoder.encodeBooleanElement(descriptor, 27, value.isFavorite)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 28) || value.noOrderTypeReasonText != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.noOrderTypeReasonText)
        compositeEncoder.encodeBooleanElement(descriptor, 29, value.active)
        compositeEncoder.encodeStringElement(descriptor, 30, value.link)
        compositeEncoder.encodeBooleanElement(descriptor, 31, value.showTextInPriceButton)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 32) || value.measure != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 32, Double.serializer(), value.measure)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 33) || value.stickers != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 33, serializers[33].value as KSerializer<List<Int?>>, value.stickers)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 34) || value.removableIngredients != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 34, serializers[34].value as KSerializer<List<Int?>>, value.removableIngredients)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 35) || value.ingredientsSet != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 35, serializers[35].value as KSerializer<List<Int?>>, value.ingredientsSet)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 36) || value.descriptionType != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 36, Int.serializer(), value.descriptionType)
        // Closes the structure after the last optional element, matching the beginStructure call
        // above.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in index order, matching the descriptor's 37 slots.
     * Optional elements are wrapped as nullable, while Categories at 24 and the other required
     * elements are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ConstructorDto.serializers
        // Slots 23 and 33 to 35 are cast to KSerializer<Any> so that nullable, which needs a
        // non-null type parameter, can be applied. Slot 24 is used as it stands.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().`nullable`,
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            ImageDtoSerializer,
            Int.serializer().`nullable`,
            String.serializer(),
            ImageDtoSerializer,
            Boolean.serializer(),
            Double.serializer(),
            Double.serializer(),
            ImageDtoSerializer.`nullable`,
            Double.serializer(),
            ImageDtoSerializer,
            Double.serializer(),
            Double.serializer(),
            ImageDtoSerializer,
            Int.serializer().`nullable`,
            Double.serializer(),
            Double.serializer().`nullable`,
            Boolean.serializer(),
            (serializers[23].value as KSerializer<Any>).`nullable`,
            serializers[24].value,
            Boolean.serializer(),
            ImageDtoSerializer.`nullable`,
            Boolean.serializer(),
            String.serializer().`nullable`,
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Double.serializer().`nullable`,
            (serializers[33].value as KSerializer<Any>).`nullable`,
            (serializers[34].value as KSerializer<Any>).`nullable`,
            (serializers[35].value as KSerializer<Any>).`nullable`,
            Int.serializer().`nullable`,
        )
    }
}
