/*
 * Reads and writes OrderTypeSettingsDto as twelve required elements: eight Boolean flags and four
 * Int values. The descriptor's element positions drive every part. deserialize sets bit 1 shl n
 * for element n and passes the mask and the values to the OrderTypeSettingsDto constructor.
 * serialize writes all twelve elements in index order, and childSerializers lists the matching
 * primitive serializer for each position. Reading all twelve elements gives seen = 4095.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restaurant.dto2

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object OrderTypeSettingsDtoSerializer : GeneratedSerializer<OrderTypeSettingsDto> {
    override val descriptor: SerialDescriptor

    init {
        // Element names are the exact keys that are read and written, spelling included, so
        // changing one changes which key is matched in existing data.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("feature.restaurant.data.dto.OrderTypeSettingsDto", this, 12)
        pluginGeneratedSerialDescriptor.addElement("ApplePayEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("AsSoonAsPosibleEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("BankCardPayEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("CashPayEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("DaysCanOrder", false)
        pluginGeneratedSerialDescriptor.addElement("DeliveryToTimeEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("GooglePayEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("HallTablesNumber", false)
        pluginGeneratedSerialDescriptor.addElement("MaxDefferedOrderTimeInterval", false)
        pluginGeneratedSerialDescriptor.addElement("MinDefferedOrderTimeInterval", false)
        pluginGeneratedSerialDescriptor.addElement("OnlinePayEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("QRPayEnabled", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): OrderTypeSettingsDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Ints start at 0 and flags at false. A value that is never read keeps that default, and
        // only the missing bit in seen shows that it was absent.
        var readAll = true
        var seen = 0
        var daysCanOrder = 0
        var hallTablesNumber = 0
        var maxDeferredOrderTimeInterval = 0
        var minDeferredOrderTimeInterval = 0
        var applePayEnabled = false
        var asSoonAsPossibleEnabled = false
        var bankCardPayEnabled = false
        var cashPayEnabled = false
        var deliveryToTimeEnabled = false
        var googlePayEnabled = false
        var onlinePayEnabled = false
        var qrPayEnabled = false
        // Elements may arrive in any order. -1 ends the loop, and an index outside 0 to 11 throws
        // UnknownFieldException. A repeated key is decoded again and its later value wins.
        while (readAll) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    applePayEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    asSoonAsPossibleEnabled = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    bankCardPayEnabled = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    cashPayEnabled = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    daysCanOrder = compositeDecoder.decodeIntElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    deliveryToTimeEnabled = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    googlePayEnabled = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    hallTablesNumber = compositeDecoder.decodeIntElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    maxDeferredOrderTimeInterval = compositeDecoder.decodeIntElement(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    minDeferredOrderTimeInterval = compositeDecoder.decodeIntElement(descriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    onlinePayEnabled = compositeDecoder.decodeBooleanElement(descriptor, 10)
                    seen = seen or 1024
                }
                11 -> {
                    qrPayEnabled = compositeDecoder.decodeBooleanElement(descriptor, 11)
                    seen = seen or 2048
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the -1 marker so that the decoder consumes the end of the
        // object.
        compositeDecoder.endStructure(descriptor)
        // The constructor takes seen, then the four Ints, then the eight Booleans, which is not
        // descriptor order. The arguments are positional, so this list must follow
        // OrderTypeSettingsDto's parameters rather than the element indices. For example, an
        // object lacking QRPayEnabled arrives with seen = 2047.
        return OrderTypeSettingsDto(seen, daysCanOrder, hallTablesNumber, maxDeferredOrderTimeInterval, minDeferredOrderTimeInterval, applePayEnabled, asSoonAsPossibleEnabled, bankCardPayEnabled, cashPayEnabled, deliveryToTimeEnabled, googlePayEnabled, onlinePayEnabled, qrPayEnabled)
    }

    /**
     * Writes every element unconditionally, because none is optional. It uses the same indices as
     * deserialize, so a value written at position n is read back into the same property.
     */
    override fun serialize(encoder: Encoder, value: OrderTypeSettingsDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.applePayEnabled)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.asSoonAsPossibleEnabled)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.bankCardPayEnabled)
        compositeEncoder.encodeBooleanElement(descriptor, 3, value.cashPayEnabled)
        compositeEncoder.encodeIntElement(descriptor, 4, value.daysCanOrder)
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.deliveryToTimeEnabled)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.googlePayEnabled)
        compositeEncoder.encodeIntElement(descriptor, 7, value.hallTablesNumber)
        compositeEncoder.encodeIntElement(descriptor, 8, value.maxDeferredOrderTimeInterval)
        compositeEncoder.encodeIntElement(descriptor, 9, value.minDeferredOrderTimeInterval)
        compositeEncoder.encodeBooleanElement(descriptor, 10, value.onlinePayEnabled)
        compositeEncoder.encodeBooleanElement(descriptor, 11, value.qrPayEnabled)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, in descriptor order. The descriptor built with this
     * object takes its element descriptors from here, so Int must sit at positions 4, 7, 8 and 9,
     * exactly where the decode and encode calls use the Int variants.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = BooleanSerializer
        val intSerializer = IntSerializer
        return arrayOf<KSerializer<*>>(booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, intSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer)
    }
}
