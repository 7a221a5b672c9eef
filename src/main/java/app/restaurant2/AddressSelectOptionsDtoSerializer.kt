/*
 * Encodes and decodes AddressSelectOptionsDto as five required elements: four Booleans and, at
 * index 2, an AddressSelectMapBoundDto handled by AddressSelectMapBoundDtoSerializer. serialize
 * writes them in index order. deserialize reads them in any order, sets one mask bit per element
 * and hands the mask to the DTO's secondary constructor, whose checkSeen throws unless all five
 * bits are present. RestaurantSettingsDtoSerializer uses this object for its element 1.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object AddressSelectOptionsDtoSerializer : GeneratedSerializer<AddressSelectOptionsDto> {

    /**
     * The count 5 must match the addElement calls in init and the indices used by the methods
     * below.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("feature.restaurant.restaurantsettings.data.dto.RestaurantSettingsDto.AddressSelectOptionsDto", this, 5)

    override val descriptor: SerialDescriptor get() = pluginDescriptor

    init {
        // All five are required, and these capitalised names are the keys expected in encoded
        // input.
        pluginDescriptor.addElement("AddressMustBeSelectedAtEntrance", false)
        pluginDescriptor.addElement("AddressMustBeSelectedBeforeProductAdded", false)
        pluginDescriptor.addElement("AddressSelectMapBound", false)
        pluginDescriptor.addElement("ShowAddressSelectAtEntrance", false)
        pluginDescriptor.addElement("ShowAddressSelectBeforeProductAdded", false)
    }

    override fun serialize(encoder: Encoder, value: AddressSelectOptionsDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.addressMustBeSelectedAtEntrance)
        output.encodeBooleanElement(descriptor, 1, value.addressMustBeSelectedBeforeProductAdded)
        // Delegates the nested object so its four coordinates are written inside this structure.
        output.encodeSerializableElement(descriptor, 2, AddressSelectMapBoundDtoSerializer, value.addressSelectMapBound)
        output.encodeBooleanElement(descriptor, 3, value.showAddressSelectAtEntrance)
        output.encodeBooleanElement(descriptor, 4, value.showAddressSelectBeforeProductAdded)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AddressSelectOptionsDto {
        // Bits 0x01 through 0x10 mark elements 0 to 4; a complete input yields 0x1f, 31, the value
        // checkSeen demands.
        var seen1 = 0
        var addressMustBeSelectedAtEntrance: Boolean = false
        var addressMustBeSelectedBeforeProductAdded: Boolean = false
        // Nullable only while decoding: it stays null until element 2 arrives, and checkSeen
        // rejects the result if that never happens.
        var addressSelectMapBound: AddressSelectMapBoundDto? = null
        var showAddressSelectAtEntrance: Boolean = false
        var showAddressSelectBeforeProductAdded: Boolean = false
        val input = decoder.beginStructure(descriptor)
        loopy@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loopy
                0 -> {
                    addressMustBeSelectedAtEntrance = input.decodeBooleanElement(descriptor, 0)
                    seen1 = seen1 or 0x00000001
                }
                1 -> {
                    addressMustBeSelectedBeforeProductAdded = input.decodeBooleanElement(descriptor, 1)
                    seen1 = seen1 or 0x00000002
                }
                2 -> {
                    // The current value is passed as previousValue, which a decoder may use if the
                    // key appears twice, and the cast narrows the result back to the nested DTO
                    // type.
                    addressSelectMapBound = input.decodeSerializableElement(descriptor, 2, AddressSelectMapBoundDtoSerializer, addressSelectMapBound) as AddressSelectMapBoundDto?
                    seen1 = seen1 or 0x00000004
                }
                3 -> {
                    showAddressSelectAtEntrance = input.decodeBooleanElement(descriptor, 3)
                    seen1 = seen1 or 0x00000008
                }
                4 -> {
                    showAddressSelectBeforeProductAdded = input.decodeBooleanElement(descriptor, 4)
                    seen1 = seen1 or 0x00000010
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AddressSelectOptionsDto(seen1, addressMustBeSelectedAtEntrance, addressMustBeSelectedBeforeProductAdded, addressSelectMapBound, showAddressSelectAtEntrance, showAddressSelectBeforeProductAdded)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index order must match the descriptor, with AddressSelectMapBoundDtoSerializer in slot
        // 2.
        return arrayOf(BooleanSerializer, BooleanSerializer, AddressSelectMapBoundDtoSerializer, BooleanSerializer, BooleanSerializer)
    }

}
