/*
 * Converts a ProductDto to and from any kotlinx.serialization format as a structure of 41 named
 * elements, following the plugin-generated serializer pattern. The descriptor fixes each element's
 * name, index and optional flag. Deserialize, serialize and childSerializers all address elements
 * by the same indices 0 to 40, so all four must be kept in step when an element is added, removed
 * or reordered. Decoding gathers values into locals plus two presence bit masks and hands
 * everything to the ProductDto constructor in one call. Map and list elements take their
 * serializers from the shared ProductDto.lazySerializers table, looked up by element index.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dto

import kotlinx.serialization.builtins.nullable
import app.dto2.ImageDto
import app.dto2.ImageDtoSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Singleton whose only member state is the descriptor, built once at initialisation; every encode
 * and decode call otherwise works only on its own locals.
 */
object ProductInListDtoSerializer : GeneratedSerializer<ProductDto> {
    /**
     * The descriptor gets this serializer as its generator so it can take element descriptors from
     * childSerializers. The count 41 must equal the number of addElement calls below. The second
     * addElement argument marks an element optional: optional elements may be absent on input and
     * may be skipped on output, while required ones (false) are always written by serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.nomenclature.categoryItems.data.dto.ProductInListDto", this, 41).apply {
        // Element indices follow call order, so ID is index 0 and UseOptionsDescription is index
        // 40; inserting a line here shifts every later index used in the other three methods.
        addElement("ID", false)
        addElement("Name", false)
        addElement("ProductApiType", false)
        // Description is the first optional element, index 3; its encode step is guarded because a
        // null may be left out.
        addElement("Description", true)
        addElement("Active", false)
        addElement("InStopList", false)
        addElement("GroupID", false)
        addElement("Price", false)
        addElement("PriceModified", false)
        addElement("PriceInPoints", false)
        addElement("IsFavorite", false)
        addElement("NoOrderTypeReasonText", true)
        addElement("PersonalProductMessage", true)
        addElement("Link", true)
        addElement("Weight", false)
        addElement("CarbohydrateAmount", false)
        addElement("EnergyAmount", false)
        addElement("FatAmount", false)
        addElement("ProteinsAmount", false)
        addElement("Quantity", true)
        addElement("Measure", true)
        addElement("MaxInCart", true)
        addElement("ShowTextInPriceButton", true)
        addElement("UseIngredientsRatherDescriptions", true)
        addElement("IngredientsIDsWithOptionID", true)
        addElement("IngredientsSet", true)
        addElement("Options", true)
        addElement("StickerTags", true)
        // The four image elements at indices 28 to 31 are required and non-null, unlike the three
        // image elements from index 32 onwards, which are optional.
        addElement("OriginalImage", false)
        addElement("NormalImage", false)
        addElement("SmallImage", false)
        addElement("ThumbnailImage", false)
        addElement("CombineImage", true)
        addElement("CombineMobileImage", true)
        addElement("ProductMobileImage", true)
        addElement("ModifierGroups", true)
        addElement("Tags", true)
        addElement("RemovableIngredients", true)
        addElement("CalcMinPriceModified", true)
        addElement("DescriptionType", true)
        addElement("UseOptionsDescription", true)
    }

    /**
     * Reads elements in whatever order the decoder reports them, so input key order does not
     * matter. Each recognised index stores its value in a local and sets that element's presence
     * bit. When the decoder signals DECODE_DONE, the structure is closed and the locals and masks
     * are passed to the ProductDto constructor positionally, in descriptor order.
     */
    override fun deserialize(decoder: Decoder): ProductDto {
        // Paired with endStructure after the loop; an exception from any element read propagates
        // out before that call is reached.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Looked up once per call; only indices 24 to 27 and 35 to 37 are read from it, matching
        // the elements typed as maps or lists.
        val lazySerializers = ProductDto.lazySerializers

        // Holds the last reported index so the unknown-field error can name it.
        var index = 0
        // Seen-element bits: elements 0..31 go into maskedIndex, elements 32..40 into maskedIndexHigh
        var maskedIndex = 0
        // For example, element 5 (InStopList) sets bit 0x20, which is 1 shl 5, in maskedIndex.
        // Element 33 (CombineMobileImage) sets bit 0x2, which is 1 shl (33 minus 32), in
        // maskedIndexHigh. After an input carrying every element, maskedIndex has all 32 bits set
        // (-1 as an Int) and maskedIndexHigh is 0x1FF.
        var maskedIndexHigh = 0

        // Placeholders used when an element never appears. For a required element the matching
        // presence bit stays clear, so only the masks show whether an empty string or zero was
        // actually read.
        var id = ""
        var name = ""
        var productApiType = 0
        var description: String? = null
        var active = false
        var inStopList = false
        var groupId = ""
        var price = 0.0
        var priceModified = 0.0
        var priceInPoints = 0.0
        var isFavorite = false
        var noOrderTypeReasonText: String? = null
        var personalProductMessage: String? = null
        var link: String? = null
        var weight = 0.0
        var carbohydrateAmount = 0.0
        var energyAmount = 0.0
        var fatAmount = 0.0
        var proteinsAmount = 0.0
        var quantity: Double? = null
        var measure: Double? = null
        var maxInCart: Int? = null
        // These two default to false, the same value serialize leaves out when defaults are off,
        // so an omitted element reads back as false.
        var showTextInPriceButton = false
        var useIngredientsRatherDescriptions = false
        // Map and list elements have no fixed serializer in this file; they are decoded through
        // the lazySerializers entries at their indices.
        var ingredientsIDsWithOptionID: Map<String, String>? = null
        var ingredientsSet: List<String>? = null
        var options: Map<String, String>? = null
        var stickerTags: List<String>? = null
        // The required image elements also start as null, because no ImageDto value exists until
        // the element is read.
        var originalImage: ImageDto? = null
        var normalImage: ImageDto? = null
        var smallImage: ImageDto? = null
        var thumbnailImage: ImageDto? = null
        var combineImage: ImageDto? = null
        var combineMobileImage: ImageDto? = null
        var productMobileImage: ImageDto? = null
        var modifierGroups: List<String>? = null
        var tags: List<String>? = null
        var removableIngredients: List<String>? = null
        var calcMinPriceModified: Double? = null
        var descriptionType: Int? = null
        var useOptionsDescription: Boolean? = null

        // Loops until DECODE_DONE. A repeated element runs its branch again, overwriting the local
        // and leaving its bit set; the current value is passed as previousValue to the nullable
        // and serializable element reads.
        while (true) {
            // `also` records the index before branching. Any index other than DECODE_DONE or 0 to
            // 40 reaches the else branch and raises UnknownFieldException carrying that index.
            when (compositeDecoder.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Required primitives use the typed decode calls, which return a non-null
                    // value.
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    maskedIndex = maskedIndex or 0x00000001
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    maskedIndex = maskedIndex or 0x00000002
                }
                2 -> {
                    productApiType = compositeDecoder.decodeIntElement(descriptor, 2)
                    maskedIndex = maskedIndex or 0x00000004
                }
                3 -> {
                    // The nullable read with StringSerializer lets an explicit null in the input
                    // yield null here while still setting bit 0x08.
                    description = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, description)
                    maskedIndex = maskedIndex or 0x00000008
                }
                4 -> {
                    active = compositeDecoder.decodeBooleanElement(descriptor, 4)
                    maskedIndex = maskedIndex or 0x00000010
                }
                5 -> {
                    inStopList = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    maskedIndex = maskedIndex or 0x00000020
                }
                6 -> {
                    groupId = compositeDecoder.decodeStringElement(descriptor, 6)
                    maskedIndex = maskedIndex or 0x00000040
                }
                7 -> {
                    price = compositeDecoder.decodeDoubleElement(descriptor, 7)
                    maskedIndex = maskedIndex or 0x00000080
                }
                8 -> {
                    priceModified = compositeDecoder.decodeDoubleElement(descriptor, 8)
                    maskedIndex = maskedIndex or 0x00000100
                }
                9 -> {
                    priceInPoints = compositeDecoder.decodeDoubleElement(descriptor, 9)
                    maskedIndex = maskedIndex or 0x00000200
                }
                10 -> {
                    isFavorite = compositeDecoder.decodeBooleanElement(descriptor, 10)
                    maskedIndex = maskedIndex or 0x00000400
                }
                11 -> {
                    noOrderTypeReasonText = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, noOrderTypeReasonText)
                    maskedIndex = maskedIndex or 0x00000800
                }
                12 -> {
                    personalProductMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, personalProductMessage)
                    maskedIndex = maskedIndex or 0x00001000
                }
                13 -> {
                    link = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, link)
                    maskedIndex = maskedIndex or 0x00002000
                }
                14 -> {
                    weight = compositeDecoder.decodeDoubleElement(descriptor, 14)
                    maskedIndex = maskedIndex or 0x00004000
                }
                15 -> {
                    carbohydrateAmount = compositeDecoder.decodeDoubleElement(descriptor, 15)
                    maskedIndex = maskedIndex or 0x00008000
                }
                16 -> {
                    energyAmount = compositeDecoder.decodeDoubleElement(descriptor, 16)
                    maskedIndex = maskedIndex or 0x00010000
                }
                17 -> {
                    fatAmount = compositeDecoder.decodeDoubleElement(descriptor, 17)
                    maskedIndex = maskedIndex or 0x00020000
                }
                18 -> {
                    proteinsAmount = compositeDecoder.decodeDoubleElement(descriptor, 18)
                    maskedIndex = maskedIndex or 0x00040000
                }
                19 -> {
                    // Quantity and Measure are nullable doubles and MaxInCart a nullable int;
                    // their bits 0x00080000 to 0x00200000 are 1 shl 19 to 1 shl 21.
                    quantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer, quantity)
                    maskedIndex = maskedIndex or 0x00080000
                }
                20 -> {
                    measure = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, DoubleSerializer, measure)
                    maskedIndex = maskedIndex or 0x00100000
                }
                21 -> {
                    maxInCart = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, IntSerializer, maxInCart)
                    maskedIndex = maskedIndex or 0x00200000
                }
                22 -> {
                    showTextInPriceButton = compositeDecoder.decodeBooleanElement(descriptor, 22)
                    maskedIndex = maskedIndex or 0x00400000
                }
                23 -> {
                    useIngredientsRatherDescriptions = compositeDecoder.decodeBooleanElement(descriptor, 23)
                    maskedIndex = maskedIndex or 0x00800000
                }
                24 -> {
                    // Generic types are erased, so this cast only fixes the static type; the table
                    // entry at index 24 must actually deserialize a String-to-String map.
                    ingredientsIDsWithOptionID = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, lazySerializers[24].value as DeserializationStrategy<Map<String, String>?>, ingredientsIDsWithOptionID)
                    maskedIndex = maskedIndex or 0x01000000
                }
                25 -> {
                    ingredientsSet = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, lazySerializers[25].value as DeserializationStrategy<List<String>?>, ingredientsSet)
                    maskedIndex = maskedIndex or 0x02000000
                }
                26 -> {
                    options = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, lazySerializers[26].value as DeserializationStrategy<Map<String, String>?>, options)
                    maskedIndex = maskedIndex or 0x04000000
                }
                27 -> {
                    stickerTags = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, lazySerializers[27].value as DeserializationStrategy<List<String>?>, stickerTags)
                    maskedIndex = maskedIndex or 0x08000000
                }
                28 -> {
                    // Required images use decodeSerializableElement, which yields a non-null
                    // ImageDto read as a nested object by ImageDtoSerializer.
                    originalImage = compositeDecoder.decodeSerializableElement(descriptor, 28, ImageDtoSerializer, originalImage)
                    maskedIndex = maskedIndex or 0x10000000
                }
                29 -> {
                    normalImage = compositeDecoder.decodeSerializableElement(descriptor, 29, ImageDtoSerializer, normalImage)
                    maskedIndex = maskedIndex or 0x20000000
                }
                30 -> {
                    smallImage = compositeDecoder.decodeSerializableElement(descriptor, 30, ImageDtoSerializer, smallImage)
                    maskedIndex = maskedIndex or 0x40000000
                }
                31 -> {
                    thumbnailImage = compositeDecoder.decodeSerializableElement(descriptor, 31, ImageDtoSerializer, thumbnailImage)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long. toInt
                    // turns it into Int.MIN_VALUE, -2147483648, which is the sign bit and bit 31.
                    maskedIndex = maskedIndex or 0x80000000.toInt()
                }
                // Index 32 no longer fits in a 32-bit Int, so counting restarts at bit 0 of
                // maskedIndexHigh.
                32 -> {
                    // Unlike indices 28 to 31, this nullable read lets CombineImage be null.
                    combineImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, ImageDtoSerializer, combineImage)
                    maskedIndexHigh = maskedIndexHigh or 0x00000001
                }
                33 -> {
                    combineMobileImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, ImageDtoSerializer, combineMobileImage)
                    maskedIndexHigh = maskedIndexHigh or 0x00000002
                }
                34 -> {
                    productMobileImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, ImageDtoSerializer, productMobileImage)
                    maskedIndexHigh = maskedIndexHigh or 0x00000004
                }
                35 -> {
                    modifierGroups = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, lazySerializers[35].value as DeserializationStrategy<List<String>?>, modifierGroups)
                    maskedIndexHigh = maskedIndexHigh or 0x00000008
                }
                36 -> {
                    tags = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, lazySerializers[36].value as DeserializationStrategy<List<String>?>, tags)
                    maskedIndexHigh = maskedIndexHigh or 0x00000010
                }
                37 -> {
                    removableIngredients = compositeDecoder.decodeNullableSerializableElement(descriptor, 37, lazySerializers[37].value as DeserializationStrategy<List<String>?>, removableIngredients)
                    maskedIndexHigh = maskedIndexHigh or 0x00000020
                }
                38 -> {
                    // Index 38 maps to bit 0x40, which is 1 shl (38 minus 32), in the high mask.
                    calcMinPriceModified = compositeDecoder.decodeNullableSerializableElement(descriptor, 38, DoubleSerializer, calcMinPriceModified)
                    maskedIndexHigh = maskedIndexHigh or 0x00000040
                }
                39 -> {
                    descriptionType = compositeDecoder.decodeNullableSerializableElement(descriptor, 39, IntSerializer, descriptionType)
                    maskedIndexHigh = maskedIndexHigh or 0x00000080
                }
                40 -> {
                    // BooleanSerializer is used through the nullable read, not
                    // decodeBooleanElement, because useOptionsDescription is Boolean? and may be
                    // null.
                    useOptionsDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, 40, BooleanSerializer, useOptionsDescription)
                    maskedIndexHigh = maskedIndexHigh or 0x00000100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after the loop exits on DECODE_DONE and lets the decoder finish the structure.
        compositeDecoder.endStructure(descriptor)
        // Arguments must stay in the exact order ProductDto's constructor expects: the two masks
        // first, then the 41 values by index.
        return ProductDto(maskedIndex, maskedIndexHigh, id, name, productApiType, description, active, inStopList, groupId, price, priceModified, priceInPoints, isFavorite, noOrderTypeReasonText, personalProductMessage, link, weight, carbohydrateAmount, energyAmount, fatAmount, proteinsAmount, quantity, measure, maxInCart, showTextInPriceButton, useIngredientsRatherDescriptions, ingredientsIDsWithOptionID, ingredientsSet, options, stickerTags, originalImage, normalImage, smallImage, thumbnailImage, combineImage, combineMobileImage, productMobileImage, modifierGroups, tags, removableIngredients, calcMinPriceModified, descriptionType, useOptionsDescription)
    }

    // ProductDto holds the 41 elements in descriptor order under its own field names (Name is
    // title, ProductApiType is version, and so on), so each element is read from that field.
    override fun serialize(encoder: Encoder, value: ProductDto) {
        // Writes elements in index order 0 to 40. Required elements are always written. Each
        // optional element is written when the format asks for defaults through
        // shouldEncodeElementDefault, or when its value differs from null or false. With defaults
        // off, a null subtitle or a false featured produces no key at all.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Same per-index table as in deserialize; its entries must match the casts made there.
        val lazySerializers = ProductDto.lazySerializers
        compositeEncoder.apply {
            // Required elements are written through typed encode calls with no guard.
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.title)
            encodeIntElement(descriptor, 2, value.version)
            // Example: with subtitle null and a format whose defaults are off, both parts of the
            // condition are false, so element 3 is skipped. Reading that output back leaves
            // description null with bit 0x08 clear.
            if (shouldEncodeElementDefault(descriptor, 3) || value.subtitle != null) {
                encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.subtitle)
            }
            encodeBooleanElement(descriptor, 4, value.enabled)
            encodeBooleanElement(descriptor, 5, value.visible)
            encodeStringElement(descriptor, 6, value.url)
            encodeDoubleElement(descriptor, 7, value.width)
            encodeDoubleElement(descriptor, 8, value.height)
            encodeDoubleElement(descriptor, 9, value.depth)
            encodeBooleanElement(descriptor, 10, value.active)
            if (shouldEncodeElementDefault(descriptor, 11) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.description)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.code != null) {
                encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.code)
            }
            encodeDoubleElement(descriptor, 14, value.minValue)
            encodeDoubleElement(descriptor, 15, value.maxValue)
            encodeDoubleElement(descriptor, 16, value.step)
            encodeDoubleElement(descriptor, 17, value.ratio)
            encodeDoubleElement(descriptor, 18, value.weight)
            if (shouldEncodeElementDefault(descriptor, 19) || value.discount != null) {
                encodeNullableSerializableElement(descriptor, 19, DoubleSerializer, value.discount)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.surcharge != null) {
                encodeNullableSerializableElement(descriptor, 20, DoubleSerializer, value.surcharge)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.quantity != null) {
                encodeNullableSerializableElement(descriptor, 21, IntSerializer, value.quantity)
            }
            // The value compared against here is false, not null, because these two elements are
            // plain booleans. With defaults off, featured equal to true is written and false is
            // omitted.
            if (shouldEncodeElementDefault(descriptor, 22) || value.featured != false) {
                encodeBooleanElement(descriptor, 22, value.featured)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.archived != false) {
                encodeBooleanElement(descriptor, 23, value.archived)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.attributes != null) {
                // After the cast the value is passed as Any, so the table entry must serialize the
                // field's actual map or list type.
                encodeNullableSerializableElement(descriptor, 24, lazySerializers[24].value as SerializationStrategy<Any>, value.attributes)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.tags != null) {
                encodeNullableSerializableElement(descriptor, 25, lazySerializers[25].value as SerializationStrategy<Any>, value.tags)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.extras != null) {
                encodeNullableSerializableElement(descriptor, 26, lazySerializers[26].value as SerializationStrategy<Any>, value.extras)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.images != null) {
                encodeNullableSerializableElement(descriptor, 27, lazySerializers[27].value as SerializationStrategy<Any>, value.images)
            }
            // The four required image elements are always written, with no null check.
            encodeSerializableElement(descriptor, 28, ImageDtoSerializer, value.startDate)
            encodeSerializableElement(descriptor, 29, ImageDtoSerializer, value.endDate)
            encodeSerializableElement(descriptor, 30, ImageDtoSerializer, value.createdDate)
            encodeSerializableElement(descriptor, 31, ImageDtoSerializer, value.updatedDate)
            // Optional images at indices 32 to 34 are skipped when null unless the format requests
            // defaults.
            if (shouldEncodeElementDefault(descriptor, 32) || value.publishDate != null) {
                encodeNullableSerializableElement(descriptor, 32, ImageDtoSerializer, value.publishDate)
            }
            if (shouldEncodeElementDefault(descriptor, 33) || value.expireDate != null) {
                encodeNullableSerializableElement(descriptor, 33, ImageDtoSerializer, value.expireDate)
            }
            if (shouldEncodeElementDefault(descriptor, 34) || value.deleteDate != null) {
                encodeNullableSerializableElement(descriptor, 34, ImageDtoSerializer, value.deleteDate)
            }
            if (shouldEncodeElementDefault(descriptor, 35) || value.options != null) {
                encodeNullableSerializableElement(descriptor, 35, lazySerializers[35].value as SerializationStrategy<Any>, value.options)
            }
            if (shouldEncodeElementDefault(descriptor, 36) || value.variants != null) {
                encodeNullableSerializableElement(descriptor, 36, lazySerializers[36].value as SerializationStrategy<Any>, value.variants)
            }
            if (shouldEncodeElementDefault(descriptor, 37) || value.links != null) {
                encodeNullableSerializableElement(descriptor, 37, lazySerializers[37].value as SerializationStrategy<Any>, value.links)
            }
            if (shouldEncodeElementDefault(descriptor, 38) || value.rating != null) {
                encodeNullableSerializableElement(descriptor, 38, DoubleSerializer, value.rating)
            }
            if (shouldEncodeElementDefault(descriptor, 39) || value.rank != null) {
                encodeNullableSerializableElement(descriptor, 39, IntSerializer, value.rank)
            }
            // The guard compares premium with false, so any other value of premium is written
            // through the nullable Boolean serializer.
            if (shouldEncodeElementDefault(descriptor, 40) || value.premium != false) {
                encodeNullableSerializableElement(descriptor, 40, BooleanSerializer, value.premium)
            }
        }
        // Must follow the last element write; formats such as JSON close the object at this point.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, with position i serving element i. Optional
     * reference-typed elements are wrapped with nullable, while required primitives and the four
     * required images are not. The list must match the descriptor's order and length of 41.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 24 to 27 and 35 to 37 come from the same table used by deserialize and
        // serialize, so all three methods agree on those serializers.
        val lazySerializers = ProductDto.lazySerializers

        return arrayOf(
            StringSerializer, 
            StringSerializer, 
            IntSerializer, 
            StringSerializer.nullable, 
            BooleanSerializer, 
            BooleanSerializer, 
            StringSerializer, 
            DoubleSerializer, 
            DoubleSerializer, 
            DoubleSerializer, 
            BooleanSerializer, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            DoubleSerializer, 
            DoubleSerializer, 
            DoubleSerializer, 
            DoubleSerializer, 
            DoubleSerializer, 
            DoubleSerializer.nullable, 
            DoubleSerializer.nullable, 
            IntSerializer.nullable, 
            BooleanSerializer, 
            BooleanSerializer, 
            (lazySerializers[24].value as KSerializer<Any>).nullable, 
            (lazySerializers[25].value as KSerializer<Any>).nullable, 
            (lazySerializers[26].value as KSerializer<Any>).nullable, 
            (lazySerializers[27].value as KSerializer<Any>).nullable, 
            ImageDtoSerializer, 
            ImageDtoSerializer, 
            ImageDtoSerializer, 
            ImageDtoSerializer, 
            ImageDtoSerializer.nullable, 
            ImageDtoSerializer.nullable, 
            ImageDtoSerializer.nullable, 
            (lazySerializers[35].value as KSerializer<Any>).nullable, 
            (lazySerializers[36].value as KSerializer<Any>).nullable, 
            (lazySerializers[37].value as KSerializer<Any>).nullable, 
            DoubleSerializer.nullable, 
            IntSerializer.nullable, 
            BooleanSerializer.nullable
        )
    }
}
