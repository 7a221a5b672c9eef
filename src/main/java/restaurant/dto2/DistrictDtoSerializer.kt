/*
 * Converts DistrictDto to and from any kotlinx.serialization format. The descriptor built in init
 * fixes eighteen element names, and each element's position n is shared by every other part.
 * deserialize sets bit 1 shl n when element n arrives, serialize writes element n with the
 * matching encoder call, childSerializers lists the serializer for n, and
 * DistrictDto.lazySerializers supplies the serializers for n = 11 and 17. deserialize accepts
 * elements in whatever order the format yields them and leaves validation of the collected mask to
 * the DistrictDto constructor. Reordering or inserting an element therefore means changing all of
 * these together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restaurant.dto2

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object DistrictDtoSerializer : GeneratedSerializer<DistrictDto> {
    override val descriptor: SerialDescriptor

    init {
        // The count of 18 must equal the number of addElement calls that follow, because each
        // element's index is its order of addition.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("feature.restaurant.data.dto.DistrictDto", this, 18)
        // These names are the keys a format matches exactly, so they differ from the property
        // names (ID rather than id). The second argument marks whether the element is optional.
        pluginGeneratedSerialDescriptor.addElement("ID", false)
        pluginGeneratedSerialDescriptor.addElement("ClearStreetInComponent", false)
        pluginGeneratedSerialDescriptor.addElement("RestaurantID", false)
        pluginGeneratedSerialDescriptor.addElement("DeliverySum", false)
        pluginGeneratedSerialDescriptor.addElement("Active", false)
        pluginGeneratedSerialDescriptor.addElement("OrganizationID", false)
        pluginGeneratedSerialDescriptor.addElement("CityID", false)
        pluginGeneratedSerialDescriptor.addElement("ClearDistrictIfThereIsAStreet", false)
        pluginGeneratedSerialDescriptor.addElement("Title", false)
        pluginGeneratedSerialDescriptor.addElement("OnlyLastDistrict", false)
        pluginGeneratedSerialDescriptor.addElement("DeliverySumPaid", false)
        pluginGeneratedSerialDescriptor.addElement("Departments", false)
        pluginGeneratedSerialDescriptor.addElement("HideIfTerminalIsInactive", false)
        pluginGeneratedSerialDescriptor.addElement("ClearLocalityInComponent", false)
        pluginGeneratedSerialDescriptor.addElement("ClearLocalityIfThereIsAStreet", false)
        pluginGeneratedSerialDescriptor.addElement("Weight", false)
        // This is the only optional element. It matches the bit that the DistrictDto constructor
        // leaves out of its required mask and the conditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("PolygonConfiguration", true)
        pluginGeneratedSerialDescriptor.addElement("PriceRules", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DistrictDto {
        // beginStructure must come before any element is read and endStructure after the loop, so
        // that the decoder consumes both the start and the end of the object.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = DistrictDto.lazySerializers
        var departments: List<Any?>? = null
        var priceRules: List<Any?>? = null
        var id: String? = null
        var restaurantId: String? = null
        var organizationId: String? = null
        var cityId: String? = null
        var title: String? = null
        // Primitives start at zero or false and keep that value if their element never arrives.
        // The absence then shows only as a missing bit in seen.
        var deliverySum = 0.0f
        var deliverySumPaid = 0.0f
        // Bit n records element n. A complete object without the polygon gives 196607, and with
        // the polygon it gives 262143.
        var seen = 0
        var clearStreetInComponent = false
        var active = false
        var clearDistrictIfThereIsAStreet = false
        var onlyLastDistrict = false
        var readAll = true
        var hideIfTerminalIsInactive = false
        var clearLocalityInComponent = false
        var clearLocalityIfThereIsAStreet = false
        var weight = 0
        var polygonConfiguration: PolygonConfigurationDto? = null
        // Loops until decodeElementIndex returns -1, the end marker. A key that appears twice is
        // decoded again, its bit is set again, and for the scalar elements the later value wins.
        while (readAll) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    clearStreetInComponent = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    restaurantId = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    deliverySum = compositeDecoder.decodeFloatElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    active = compositeDecoder.decodeBooleanElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    organizationId = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    cityId = compositeDecoder.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    clearDistrictIfThereIsAStreet = compositeDecoder.decodeBooleanElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    onlyLastDistrict = compositeDecoder.decodeBooleanElement(descriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    deliverySumPaid = compositeDecoder.decodeFloatElement(descriptor, 10)
                    seen = seen or 1024
                }
                11 -> {
                    // The Lazy entry is typed only as Any, hence the unchecked cast. The current
                    // departments value is passed as the previous value, so on a repeated key the
                    // format receives what was read before.
                    departments = compositeDecoder.decodeSerializableElement(descriptor, 11, lazySerializers[11]!!.value as DeserializationStrategy<List<Any?>>, departments)
                    seen = seen or 2048
                }
                12 -> {
                    hideIfTerminalIsInactive = compositeDecoder.decodeBooleanElement(descriptor, 12)
                    seen = seen or 4096
                }
                13 -> {
                    clearLocalityInComponent = compositeDecoder.decodeBooleanElement(descriptor, 13)
                    seen = seen or 8192
                }
                14 -> {
                    clearLocalityIfThereIsAStreet = compositeDecoder.decodeBooleanElement(descriptor, 14)
                    seen = seen or 16384
                }
                15 -> {
                    weight = compositeDecoder.decodeIntElement(descriptor, 15)
                    seen = seen or 32768
                }
                16 -> {
                    // Uses the nullable variant so that an explicit null is accepted. The bit is
                    // still set, and the constructor then keeps that null.
                    polygonConfiguration = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, PolygonConfigurationDtoSerializer, polygonConfiguration)
                    seen = seen or 65536
                }
                17 -> {
                    priceRules = compositeDecoder.decodeSerializableElement(descriptor, 17, lazySerializers[17]!!.value as DeserializationStrategy<List<Any?>>, priceRules)
                    seen = seen or 131072
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // After seen, the arguments follow descriptor order, which is also DistrictDto's parameter
        // order. They are positional, so the two lists must change together.
        return DistrictDto(seen, id, clearStreetInComponent, restaurantId, deliverySum, active, organizationId, cityId, clearDistrictIfThereIsAStreet, title, onlyLastDistrict, deliverySumPaid, departments, hideIfTerminalIsInactive, clearLocalityInComponent, clearLocalityIfThereIsAStreet, weight, polygonConfiguration, priceRules)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DistrictDto) {
        // Each of the seventeen required elements is encoded unconditionally, in index order.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.clearStreetInComponent)
        compositeEncoder.encodeStringElement(descriptor, 2, value.restaurantId)
        compositeEncoder.encodeFloatElement(descriptor, 3, value.deliverySum)
        compositeEncoder.encodeBooleanElement(descriptor, 4, value.active)
        compositeEncoder.encodeStringElement(descriptor, 5, value.organizationId)
        compositeEncoder.encodeStringElement(descriptor, 6, value.cityId)
        compositeEncoder.encodeBooleanElement(descriptor, 7, value.clearDistrictIfThereIsAStreet)
        compositeEncoder.encodeStringElement(descriptor, 8, value.title)
        compositeEncoder.encodeBooleanElement(descriptor, 9, value.onlyLastDistrict)
        compositeEncoder.encodeFloatElement(descriptor, 10, value.deliverySumPaid)
        // Reads the same Lazy entries as deserialize, so both directions use one list serializer
        // per element.
        val lazySerializers = DistrictDto.lazySerializers
        compositeEncoder.encodeSerializableElement(descriptor, 11, lazySerializers[11]!!.value as SerializationStrategy<List<Any?>>, value.departments)
        compositeEncoder.encodeBooleanElement(descriptor, 12, value.hideIfTerminalIsInactive)
        compositeEncoder.encodeBooleanElement(descriptor, 13, value.clearLocalityInComponent)
        compositeEncoder.encodeBooleanElement(descriptor, 14, value.clearLocalityIfThereIsAStreet)
        compositeEncoder.encodeIntElement(descriptor, 15, value.weight)
        // PolygonConfiguration is written when shouldEncodeElementDefault returns true or when the value is
        // non-null; otherwise a null value is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.polygonConfiguration != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, PolygonConfigurationDtoSerializer, value.polygonConfiguration)
        }
        compositeEncoder.encodeSerializableElement(descriptor, 17, lazySerializers[17]!!.value as SerializationStrategy<List<Any?>>, value.priceRules)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, in descriptor order. The descriptor, created with this
     * object, takes its element descriptors from this array, so an entry in the wrong position or
     * of the wrong type misdescribes that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = DistrictDto.lazySerializers
        // Position 16 uses the nullable form of PolygonConfigurationDtoSerializer because that
        // element may be null. Every other position is non-null, matching the non-null fields of
        // DistrictDto.
        return arrayOf<KSerializer<*>>(StringSerializer, BooleanSerializer, StringSerializer, FloatSerializer, BooleanSerializer, StringSerializer, StringSerializer, BooleanSerializer, StringSerializer, BooleanSerializer, FloatSerializer, lazySerializers[11]!!.value as KSerializer<*>, BooleanSerializer, BooleanSerializer, BooleanSerializer, IntSerializer, PolygonConfigurationDtoSerializer.nullable, lazySerializers[17]!!.value as KSerializer<*>)
    }
}
