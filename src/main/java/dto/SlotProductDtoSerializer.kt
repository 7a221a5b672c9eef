/*
 * Converts SlotProductDto values to and from a 36-element structure through
 * kotlinx.serialization's Encoder and Decoder. The descriptor fixes each element's name, index and
 * optional flag. Deserialize, serialize and childSerializers all address elements by that same
 * index, so the four lists must stay in step. Deserialize accepts elements in any order, stores
 * each in a local and records it in one of two bit masks, then passes masks and values to the
 * SlotProductDto constructor. Image elements use ImageDtoSerializer, and indices 12, 29–33 and 35
 * use entries of the shared SlotProductDto.lazySerializers array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dto

import app.dto2.ImageDto
import app.dto2.ImageDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SlotProductDtoSerializer : GeneratedSerializer<SlotProductDto> {
    /**
     * Element names are the keys the format reads and writes, such as JSON object keys. The second
     * argument marks an element optional, meaning it may be absent on input. The order of the
     * addElement calls defines the indices used by every method below, so inserting or reordering
     * a line shifts all of them. The element count of 36 must equal the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.nomenclature.categoryItems.data.dto.SlotProductDto", this, 36).apply {
            addElement("ID", false)
            addElement("Name", false)
            addElement("Description", true)
            addElement("ProteinsAmount", false)
            addElement("FatAmount", false)
            addElement("PriceInPoints", false)
            addElement("GroupID", false)
            addElement("ProductMobileImage", false)
            addElement("Active", false)
            addElement("CarbohydrateAmount", false)
            addElement("Measure", true)
            addElement("MaxInCart", true)
            addElement("Slots", false)
            addElement("UseIngredientsRatherDescriptions", true)
            addElement("CombineMobileImage", false)
            addElement("IsFavorite", false)
            addElement("Weight", false)
            addElement("ProductApiType", false)
            addElement("SmallImage", false)
            addElement("EnergyAmount", false)
            addElement("ThumbnailImage", false)
            addElement("Link", true)
            addElement("PriceModified", false)
            addElement("InStopList", false)
            addElement("Quantity", true)
            addElement("ShowTextInPriceButton", true)
            addElement("Price", false)
            addElement("NormalImage", false)
            addElement("OriginalImage", false)
            addElement("StickerTags", false)
            addElement("Options", false)
            addElement("Tags", true)
            addElement("ModifierGroups", true)
            addElement("RemovableIngredients", true)
            addElement("DescriptionType", true)
            addElement("IngredientsSet", true)
        }

    /**
     * Takes elements in whatever order the decoder reports them, so input keys need not follow
     * declaration order. Each case decodes one element into its local and sets that element's bit.
     * Elements that never arrive keep the initial values declared below, and their bits stay
     * clear. The masks let the constructor tell an absent element apart from one that arrived
     * holding a default-looking value.
     */
    override fun deserialize(decoder: Decoder): SlotProductDto {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Only indices 12, 29–33 and 35 read this array, through .value; every other index uses a
        // fixed serializer.
        var booleanSerializers = SlotProductDto.lazySerializers
        // Bit masks of the decoded elements: elements 0..31 in the first, 32..35 in the second
        var seenMask0 = 0
        // Only bits 0..3 are used, one for each of elements 32..35. The bit is the element index
        // minus 32, so element 34 sets bit 2, which has the value 4.
        var seenMask1 = 0
        // Locals start at null, 0.0, 0 or false. An element missing from the input leaves its
        // local at that starting value, and the matching mask bit stays clear.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var proteinsAmount = 0.0
        var fatAmount = 0.0
        var priceInPoints = 0.0
        var groupId: String? = null
        var productMobileImage: ImageDto? = null
        var active = false
        var carbohydrateAmount = 0.0
        var measure: Double? = null
        var maxInCart: Int? = null
        var slots: Any? = null
        var useIngredientsRatherDescriptions = false
        var combineMobileImage: ImageDto? = null
        var isFavorite = false
        var weight = 0.0
        var productApiType = 0
        var smallImage: ImageDto? = null
        var energyAmount = 0.0
        var thumbnailImage: ImageDto? = null
        var link: String? = null
        var priceModified = 0.0
        var inStopList = false
        var quantity: Double? = null
        var showTextInPriceButton = false
        var price = 0.0
        var normalImage: ImageDto? = null
        var originalImage: ImageDto? = null
        var stickers: Any? = null
        var options: Any? = null
        var tags: Any? = null
        var modifiersGroups: Any? = null
        var removableIngredients: Any? = null
        var descriptionType: Int? = null
        var ingredientsSet: Any? = null
        // The only case that clears this is index -1, so the loop ends only at end of structure or
        // on an exception.
        var continueDecoding = true
        
        while (continueDecoding) {
            // Returns the next element's descriptor index, or -1 (CompositeDecoder.DECODE_DONE)
            // once the structure is exhausted. Any other value outside 0..35 reaches the else
            // branch and throws UnknownFieldException.
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {

                -1 -> continueDecoding = false
                
                0 -> {
                    id = beginStructure.decodeStringElement(descriptor, 0)
                    // For elements 0..30, element n sets the bit 1 shl n, so element 0 sets 1 and
                    // element 5 sets 32.
                    seenMask0 = seenMask0 or 1
                }
                1 -> {
                    name = beginStructure.decodeStringElement(descriptor, 1)
                    seenMask0 = seenMask0 or 2
                }
                2 -> {
                    // The current local is passed as the previous value. It is null the first
                    // time; if a decoder yields the element again, the earlier result is handed
                    // back to the serializer.
                    description = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, description)
                    seenMask0 = seenMask0 or 4
                }
                3 -> {
                    proteinsAmount = beginStructure.decodeDoubleElement(descriptor, 3)
                    seenMask0 = seenMask0 or 8
                }
                4 -> {
                    fatAmount = beginStructure.decodeDoubleElement(descriptor, 4)
                    seenMask0 = seenMask0 or 16
                }
                5 -> {
                    priceInPoints = beginStructure.decodeDoubleElement(descriptor, 5)
                    seenMask0 = seenMask0 or 32
                }
                6 -> {
                    groupId = beginStructure.decodeStringElement(descriptor, 6)
                    seenMask0 = seenMask0 or 64
                }
                7 -> {
                    // Image elements 7, 14, 18, 20 and 27 use the non-nullable decode, while
                    // element 28 uses the nullable one.
                    productMobileImage = beginStructure.decodeSerializableElement(descriptor, 7, ImageDtoSerializer, productMobileImage)
                    seenMask0 = seenMask0 or 128
                }
                8 -> {
                    active = beginStructure.decodeBooleanElement(descriptor, 8)
                    seenMask0 = seenMask0 or 256
                }
                9 -> {
                    carbohydrateAmount = beginStructure.decodeDoubleElement(descriptor, 9)
                    seenMask0 = seenMask0 or 512
                }
                10 -> {
                    measure = beginStructure.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, measure)
                    seenMask0 = seenMask0 or 1024
                }
                11 -> {
                    maxInCart = beginStructure.decodeNullableSerializableElement(descriptor, 11, IntSerializer, maxInCart)
                    seenMask0 = seenMask0 or 2048
                }
                12 -> {
                    // The serializer comes from the shared array entry at index 12, the same entry
                    // that serialize and childSerializers read for this element, and it is used
                    // here without a nullable wrapper.
                    slots = beginStructure.decodeSerializableElement(descriptor, 12, booleanSerializers[12].value, slots)
                    seenMask0 = seenMask0 or 4096
                }
                13 -> {
                    useIngredientsRatherDescriptions = beginStructure.decodeBooleanElement(descriptor, 13)
                    seenMask0 = seenMask0 or 8192
                }
                14 -> {
                    combineMobileImage = beginStructure.decodeSerializableElement(descriptor, 14, ImageDtoSerializer, combineMobileImage)
                    seenMask0 = seenMask0 or 16384
                }
                15 -> {
                    isFavorite = beginStructure.decodeBooleanElement(descriptor, 15)
                    seenMask0 = seenMask0 or 32768
                }
                16 -> {
                    weight = beginStructure.decodeDoubleElement(descriptor, 16)
                    seenMask0 = seenMask0 or 65536
                }
                17 -> {
                    productApiType = beginStructure.decodeIntElement(descriptor, 17)
                    seenMask0 = seenMask0 or 131072
                }
                18 -> {
                    smallImage = beginStructure.decodeSerializableElement(descriptor, 18, ImageDtoSerializer, smallImage)
                    seenMask0 = seenMask0 or 262144
                }
                19 -> {
                    energyAmount = beginStructure.decodeDoubleElement(descriptor, 19)
                    seenMask0 = seenMask0 or 524288
                }
                20 -> {
                    thumbnailImage = beginStructure.decodeSerializableElement(descriptor, 20, ImageDtoSerializer, thumbnailImage)
                    seenMask0 = seenMask0 or 1048576
                }
                21 -> {
                    link = beginStructure.decodeNullableSerializableElement(descriptor, 21, StringSerializer, link)
                    seenMask0 = seenMask0 or 2097152
                }
                22 -> {
                    priceModified = beginStructure.decodeDoubleElement(descriptor, 22)
                    seenMask0 = seenMask0 or 4194304
                }
                23 -> {
                    inStopList = beginStructure.decodeBooleanElement(descriptor, 23)
                    seenMask0 = seenMask0 or 8388608
                }
                24 -> {
                    quantity = beginStructure.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer, quantity)
                    seenMask0 = seenMask0 or 16777216
                }
                25 -> {
                    showTextInPriceButton = beginStructure.decodeBooleanElement(descriptor, 25)
                    seenMask0 = seenMask0 or 33554432
                }
                26 -> {
                    price = beginStructure.decodeDoubleElement(descriptor, 26)
                    seenMask0 = seenMask0 or 67108864
                }
                27 -> {
                    normalImage = beginStructure.decodeSerializableElement(descriptor, 27, ImageDtoSerializer, normalImage)
                    seenMask0 = seenMask0 or 134217728
                }
                28 -> {
                    // Nullable decode: an explicit null leaves originalImage null but still sets
                    // bit 28, so the mask shows the element as present.
                    originalImage = beginStructure.decodeNullableSerializableElement(descriptor, 28, ImageDtoSerializer, originalImage)
                    seenMask0 = seenMask0 or 268435456
                }
                29 -> {
                    stickers = beginStructure.decodeNullableSerializableElement(descriptor, 29, booleanSerializers[29].value, stickers)
                    seenMask0 = seenMask0 or 536870912
                }
                30 -> {
                    options = beginStructure.decodeNullableSerializableElement(descriptor, 30, booleanSerializers[30].value, options)
                    seenMask0 = seenMask0 or 1073741824
                }
                31 -> {
                    tags = beginStructure.decodeNullableSerializableElement(descriptor, 31, booleanSerializers[31].value, tags)
                    // Bit 31 is the sign bit, so seenMask0 turns negative once element 31 is seen.
                    // If all 32 of elements 0..31 arrive, the mask equals -1.
                    seenMask0 = seenMask0 or Integer.MIN_VALUE
                }
                32 -> {
                    modifiersGroups = beginStructure.decodeNullableSerializableElement(descriptor, 32, booleanSerializers[32].value, modifiersGroups)
                    // Elements past 31 move to the second mask and restart at bit 0: 32 sets 1, 33
                    // sets 2, 34 sets 4 and 35 sets 8.
                    seenMask1 = seenMask1 or 1
                }
                33 -> {
                    removableIngredients = beginStructure.decodeNullableSerializableElement(descriptor, 33, booleanSerializers[33].value, removableIngredients)
                    seenMask1 = seenMask1 or 2
                }
                34 -> {
                    descriptionType = beginStructure.decodeNullableSerializableElement(descriptor, 34, IntSerializer, descriptionType)
                    seenMask1 = seenMask1 or 4
                }
                35 -> {
                    ingredientsSet = beginStructure.decodeNullableSerializableElement(descriptor, 35, booleanSerializers[35].value, ingredientsSet)
                    seenMask1 = seenMask1 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after the loop sees -1, so the decoder's beginStructure and endStructure calls
        // pair up on normal completion.
        beginStructure.endStructure(descriptor)
        // After the two masks, arguments follow descriptor index order. For example, seenMask1 = 5
        // tells the constructor that ModifierGroups and DescriptionType appeared and
        // RemovableIngredients and IngredientsSet did not.
        return SlotProductDto(seenMask0, seenMask1, id, name, description, proteinsAmount, fatAmount, priceInPoints, groupId, productMobileImage, active, carbohydrateAmount, measure, maxInCart, slots, useIngredientsRatherDescriptions, combineMobileImage, isFavorite, weight, productApiType, smallImage, energyAmount, thumbnailImage, link, priceModified, inStopList, quantity, showTextInPriceButton, price, normalImage, originalImage, stickers, options, tags, modifiersGroups, removableIngredients, descriptionType, ingredientsSet)
    }

    /**
     * Writes elements in ascending index order. Every element the descriptor marks required is
     * written unconditionally. Every element marked optional is guarded by
     * shouldEncodeElementDefault, so a null or false value is skipped when the encoder declines
     * defaults. For example, a null description then produces no Description key at all.
     */
    override fun serialize(encoder: Encoder, value: SlotProductDto) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val booleanSerializers = SlotProductDto.lazySerializers
        beginStructure.encodeStringElement(descriptor, 0, value.id)
        beginStructure.encodeStringElement(descriptor, 1, value.name)
        // The encoder is asked first, so a format configured to encode defaults writes Description
        // even when it is null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.description)
        }
        beginStructure.encodeDoubleElement(descriptor, 3, value.proteinsAmount)
        beginStructure.encodeDoubleElement(descriptor, 4, value.fatAmount)
        beginStructure.encodeDoubleElement(descriptor, 5, value.priceInPoints)
        beginStructure.encodeStringElement(descriptor, 6, value.groupId)
        beginStructure.encodeSerializableElement(descriptor, 7, ImageDtoSerializer, value.productMobileImage)
        beginStructure.encodeBooleanElement(descriptor, 8, value.active)
        beginStructure.encodeDoubleElement(descriptor, 9, value.carbohydrateAmount)
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || value.measure != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer, value.measure)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || value.maxInCart != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.maxInCart)
        }
        // Slots is required and is written with the non-nullable call and the shared array entry
        // at index 12, matching how it is decoded.
        beginStructure.encodeSerializableElement(descriptor, 12, booleanSerializers[12].value, value.slots)
        // For the two optional booleans, 13 and 25, the skipped value is false. A true value is
        // always written, while false is written only when the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || value.useIngredientsRatherDescriptions) {
            beginStructure.encodeBooleanElement(descriptor, 13, value.useIngredientsRatherDescriptions)
        }
        beginStructure.encodeSerializableElement(descriptor, 14, ImageDtoSerializer, value.combineMobileImage)
        beginStructure.encodeBooleanElement(descriptor, 15, value.isFavorite)
        beginStructure.encodeDoubleElement(descriptor, 16, value.weight)
        beginStructure.encodeIntElement(descriptor, 17, value.productApiType)
        beginStructure.encodeSerializableElement(descriptor, 18, ImageDtoSerializer, value.smallImage)
        beginStructure.encodeDoubleElement(descriptor, 19, value.energyAmount)
        beginStructure.encodeSerializableElement(descriptor, 20, ImageDtoSerializer, value.thumbnailImage)
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || value.link != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.link)
        }
        beginStructure.encodeDoubleElement(descriptor, 22, value.priceModified)
        beginStructure.encodeBooleanElement(descriptor, 23, value.inStopList)
        if (beginStructure.shouldEncodeElementDefault(descriptor, 24) || value.quantity != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 24, DoubleSerializer, value.quantity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 25) || value.showTextInPriceButton) {
            beginStructure.encodeBooleanElement(descriptor, 25, value.showTextInPriceButton)
        }
        beginStructure.encodeDoubleElement(descriptor, 26, value.price)
        beginStructure.encodeSerializableElement(descriptor, 27, ImageDtoSerializer, value.normalImage)
        // Elements 28–30 are required in the descriptor, so they are written every time, null
        // included, through the nullable encode path that their decode cases also use.
        beginStructure.encodeNullableSerializableElement(descriptor, 28, ImageDtoSerializer, value.originalImage)
        beginStructure.encodeNullableSerializableElement(descriptor, 29, booleanSerializers[29].value, value.stickers)
        beginStructure.encodeNullableSerializableElement(descriptor, 30, booleanSerializers[30].value, value.options)
        // Elements 31–35 are all optional, so each is written when non-null or when the encoder
        // wants defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 31) || value.tags != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 31, booleanSerializers[31].value, value.tags)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 32) || value.modifiersGroups != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 32, booleanSerializers[32].value, value.modifiersGroups)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 33) || value.removableIngredients != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 33, booleanSerializers[33].value, value.removableIngredients)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 34) || value.descriptionType != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 34, IntSerializer, value.descriptionType)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 35) || value.ingredientsSet != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 35, booleanSerializers[35].value, value.ingredientsSet)
        }
        // Closes the structure opened at the top, pairing with encoder.beginStructure.
        beginStructure.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor index order. The descriptor was built with
     * this object as its generated serializer and takes element descriptors from this array, so
     * any mismatch with the addElement order or with the encode and decode cases changes what the
     * descriptor reports.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializers = SlotProductDto.lazySerializers
        // Nullability mirrors the decode cases: exactly the elements decoded with
        // decodeNullableSerializableElement (2, 10, 11, 21, 24 and 28–35) are wrapped in
        // .nullable. Shared array entries are cast to KSerializer<Any> because .nullable requires
        // a non-null type parameter.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            StringSerializer,
            ImageDtoSerializer,
            BooleanSerializer,
            DoubleSerializer,
            DoubleSerializer.nullable,
            IntSerializer.nullable,
            booleanSerializers[12].value,
            BooleanSerializer,
            ImageDtoSerializer,
            BooleanSerializer,
            DoubleSerializer,
            IntSerializer,
            ImageDtoSerializer,
            DoubleSerializer,
            ImageDtoSerializer,
            StringSerializer.nullable,
            DoubleSerializer,
            BooleanSerializer,
            DoubleSerializer.nullable,
            BooleanSerializer,
            DoubleSerializer,
            ImageDtoSerializer,
            ImageDtoSerializer.nullable,
            (booleanSerializers[29].value as KSerializer<Any>).nullable,
            (booleanSerializers[30].value as KSerializer<Any>).nullable,
            (booleanSerializers[31].value as KSerializer<Any>).nullable,
            (booleanSerializers[32].value as KSerializer<Any>).nullable,
            (booleanSerializers[33].value as KSerializer<Any>).nullable,
            IntSerializer.nullable,
            (booleanSerializers[35].value as KSerializer<Any>).nullable)
    }
}
