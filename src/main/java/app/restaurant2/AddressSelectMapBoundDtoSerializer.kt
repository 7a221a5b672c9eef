/*
 * Encodes and decodes AddressSelectMapBoundDto as a structure of four Double elements keyed
 * BottomRightLat, BottomRightLng, TopLeftLat and TopLeftLng. The descriptor filled in at init
 * fixes indices 0 to 3, and serialize, deserialize and childSerializers all address elements by
 * those same positions. serialize writes the four values in index order. deserialize takes them in
 * whatever order the input gives, records each in a bit mask and passes the mask with the values
 * to the DTO's constructor. AddressSelectOptionsDtoSerializer uses this object for its nested
 * element 2.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restaurant2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object AddressSelectMapBoundDtoSerializer : GeneratedSerializer<AddressSelectMapBoundDto> {

    /**
     * The capacity 4 must equal the number of addElement calls in init, so adding a field means
     * raising it and extending every index-based method below.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("feature.restaurant.restaurantsettings.data.dto.RestaurantSettingsDto.AddressSelectOptionsDto.AddressSelectMapBoundDto", this, 4)

    override val descriptor: SerialDescriptor get() = pluginDescriptor

    init {
        // false marks each element required, and the strings are the encoded keys, so input must
        // use this capitalisation rather than the property names.
        pluginDescriptor.addElement("BottomRightLat", false)
        pluginDescriptor.addElement("BottomRightLng", false)
        pluginDescriptor.addElement("TopLeftLat", false)
        pluginDescriptor.addElement("TopLeftLng", false)
    }

    override fun serialize(encoder: Encoder, value: AddressSelectMapBoundDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.bottomRightLat)
        output.encodeDoubleElement(descriptor, 1, value.bottomRightLng)
        output.encodeDoubleElement(descriptor, 2, value.topLeftLat)
        output.encodeDoubleElement(descriptor, 3, value.topLeftLng)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AddressSelectMapBoundDto {
        // Bit n records that element n was decoded, so all four present gives 0x0F, 15, while
        // input lacking only TopLeftLng stops at 7.
        var seen1 = 0
        var bottomRightLat: Double = 0.0
        var bottomRightLng: Double = 0.0
        var topLeftLat: Double = 0.0
        var topLeftLng: Double = 0.0
        val input = decoder.beginStructure(descriptor)
        loopy@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loopy
                0 -> {
                    bottomRightLat = input.decodeDoubleElement(descriptor, 0)
                    seen1 = seen1 or 0x00000001
                }
                1 -> {
                    bottomRightLng = input.decodeDoubleElement(descriptor, 1)
                    seen1 = seen1 or 0x00000002
                }
                2 -> {
                    topLeftLat = input.decodeDoubleElement(descriptor, 2)
                    seen1 = seen1 or 0x00000004
                }
                3 -> {
                    topLeftLng = input.decodeDoubleElement(descriptor, 3)
                    seen1 = seen1 or 0x00000008
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AddressSelectMapBoundDto(seen1, bottomRightLat, bottomRightLng, topLeftLat, topLeftLng)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per index in descriptor order; all four slots are DoubleSerializer.
        return arrayOf(DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer)
    }

}
