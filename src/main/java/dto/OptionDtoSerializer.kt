/*
 * A hand-written kotlinx.serialization serializer for OptionDto that maps its 19 properties, by
 * position, to the wire names in the descriptor, from ID to Quantity. serialize writes the
 * elements in index order and skips null optional ones. deserialize accepts the elements in any
 * order, stores them in locals and records each index it sees in a bit mask. It then rejects input
 * that lacks a required element. The descriptor, the index in each encode and decode call, and
 * childSerializers must all list the elements in the same order, because the index is the only
 * link between them and OptionDto's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dto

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object OptionDtoSerializer : GeneratedSerializer<OptionDto> {

    // Bit mask of the elements that are not optional (0-4, 7-11)
    private const val REQUIRED_ELEMENTS = 0xF9F

    /**
     * The 19 here is the element count and must equal the number of addElement calls below; the
     * second argument of each call marks whether the element may be absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.nomenclature.categoryItems.data.dto.OptionDto",
        this,
        19
    ).apply {
        // The order of these calls fixes each element's index: ID is 0 and Quantity is 18.
        // Inserting a call shifts every later index, REQUIRED_ELEMENTS, and the indexes used in
        // serialize, deserialize and childSerializers.
        addElement("ID", false)
        addElement("Active", false)
        addElement("InStopList", false)
        addElement("Title", false)
        addElement("Name", false)
        // The optional elements, 5, 6 and 12 to 18, are the ones whose bits are clear in
        // REQUIRED_ELEMENTS: 0x1F covers 0 to 4 and 0xF80 covers 7 to 11, which together make
        // 0xF9F.
        addElement("Description", true)
        addElement("ProductDescription", true)
        addElement("IsDefault", false)
        addElement("Price", false)
        addElement("PriceInPoints", false)
        addElement("Weight", false)
        addElement("SmallImage", false)
        addElement("BigImage", true)
        addElement("EnergyAmount", true)
        addElement("ProteinsAmount", true)
        addElement("FatAmount", true)
        addElement("CarbohydrateAmount", true)
        addElement("Measure", true)
        addElement("Quantity", true)
    }

    /**
     * Writes every required element unconditionally, and each nullable optional element only when
     * it is non-null or the format asks for defaults to be written.
     */
    override fun serialize(encoder: Encoder, value: OptionDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.enabled)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.visible)
        compositeEncoder.encodeStringElement(descriptor, 3, value.code)
        compositeEncoder.encodeStringElement(descriptor, 4, value.slug)
        // When the format does not encode defaults, a null note is left out of the output instead
        // of being written as null, so decoding it back leaves description at its null starting
        // value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.note != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.note)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.color != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.color)
        }
        compositeEncoder.encodeBooleanElement(descriptor, 7, value.locked)
        compositeEncoder.encodeDoubleElement(descriptor, 8, value.weightX)
        compositeEncoder.encodeDoubleElement(descriptor, 9, value.heightX)
        compositeEncoder.encodeDoubleElement(descriptor, 10, value.depthX)
        // Element 11 is required and non-null, so it goes through the plain ImageDtoSerializer,
        // while element 12 below uses the nullable path.
        compositeEncoder.encodeSerializableElement(descriptor, 11, ImageDtoSerializer, value.pricing)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.stock != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, ImageDtoSerializer, value.stock)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.minPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, Double.serializer(), value.minPrice)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.maxPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, Double.serializer(), value.maxPrice)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.listPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, Double.serializer(), value.listPrice)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.salePrice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, Double.serializer(), value.salePrice)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.sortOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.sortOrder)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.taxRate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, Double.serializer(), value.taxRate)
        }
        // endStructure must follow the last element so the format can close the object.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Decodes the elements in whatever order the input supplies them. The required references
     * start as null and the primitives start at false or 0.0. The seen check later guarantees that
     * all of these placeholders were overwritten.
     */
    override fun deserialize(decoder: Decoder): OptionDto {
        var id: String? = null
        var active = false
        var inStopList = false
        var title: String? = null
        var name: String? = null
        var description: String? = null
        var productDescription: String? = null
        var isDefault = false
        var price = 0.0
        var priceInPoints = 0.0
        var weight = 0.0
        var smallImage: ImageDto? = null
        var bigImage: ImageDto? = null
        var energyAmount: Double? = null
        var proteinsAmount: Double? = null
        var fatAmount: Double? = null
        var carbohydrateAmount: Double? = null
        var measure: Int? = null
        var quantity: Double? = null
        // Bit i is set once element i has been decoded; all 19 elements fit in an Int.
        var seen = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        // A repeated key reassigns its variable, so for the primitive and string elements the last
        // occurrence wins.
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, returned when the input object has no more
            // elements; any index outside 0 to 18 is rejected with UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> id = compositeDecoder.decodeStringElement(descriptor, 0)
                1 -> active = compositeDecoder.decodeBooleanElement(descriptor, 1)
                2 -> inStopList = compositeDecoder.decodeBooleanElement(descriptor, 2)
                3 -> title = compositeDecoder.decodeStringElement(descriptor, 3)
                4 -> name = compositeDecoder.decodeStringElement(descriptor, 4)
                // The current value is passed as the previous value, and an explicit null in the
                // input yields null just as an absent key does.
                5 -> description = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), description)
                6 -> productDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), productDescription)
                7 -> isDefault = compositeDecoder.decodeBooleanElement(descriptor, 7)
                8 -> price = compositeDecoder.decodeDoubleElement(descriptor, 8)
                9 -> priceInPoints = compositeDecoder.decodeDoubleElement(descriptor, 9)
                10 -> weight = compositeDecoder.decodeDoubleElement(descriptor, 10)
                11 -> smallImage = compositeDecoder.decodeSerializableElement(descriptor, 11, ImageDtoSerializer, smallImage)
                12 -> bigImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, ImageDtoSerializer, bigImage)
                13 -> energyAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, Double.serializer(), energyAmount)
                14 -> proteinsAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, Double.serializer(), proteinsAmount)
                15 -> fatAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, Double.serializer(), fatAmount)
                16 -> carbohydrateAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, Double.serializer(), carbohydrateAmount)
                17 -> measure = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), measure)
                18 -> quantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, Double.serializer(), quantity)
                else -> throw UnknownFieldException(index)
            }
            // Example: decoding Price at index 8 sets 1 shl 8, which is 0x100.
            seen = seen or (1 shl index)
        }
        // The structure is closed before the required check, so a missing-field error is raised
        // only after the whole object has been read.
        compositeDecoder.endStructure(descriptor)
        // Example: input without Price leaves bit 0x100 clear, so seen and 0xF9F gives 0xE9F
        // instead of 0xF9F. throwMissingFieldException then uses both masks and the descriptor to
        // name the absent elements.
        if ((seen and REQUIRED_ELEMENTS) != REQUIRED_ELEMENTS) {
            throwMissingFieldException(seen, REQUIRED_ELEMENTS, descriptor)
        }
        // These !! calls cannot fail here, because bits 0, 3, 4 and 11 are part of the required
        // mask already checked above.
        // OptionDto's constructor takes the seen mask and the 19 elements in descriptor order; its
        // fields keep them under its own names (ID is name, Title is code, and so on).
        return OptionDto(
            seen, id!!, active, inStopList, title!!, name!!, description, productDescription, isDefault, price,
            priceInPoints, weight, smallImage!!, bigImage, energyAmount, proteinsAmount, fatAmount,
            carbohydrateAmount, measure, quantity
        )
    }

    /**
     * The element serializers in descriptor index order, with nullable wrappers exactly where the
     * descriptor and the decode calls accept null; formats use this list to learn each element's
     * type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        ImageDtoSerializer,
        ImageDtoSerializer.nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        Int.serializer().nullable,
        Double.serializer().nullable
    )
}
