/*
 * Reads and writes OrderTypeSettingDto as a structure of eight Boolean flags followed by four Int
 * settings, keyed by the names in the descriptor. The descriptor fixes each element's index, and
 * deserialize, serialize and childSerializers must all use those same indexes in the same order.
 * Decoding collects values into locals in whatever order the format yields them and records each
 * index it has seen in a bit mask. It builds the dto only after every bit is set. TerminalDto
 * selects this serializer for its three order-type settings.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object OrderTypeSettingDtoSerializer : GeneratedSerializer<OrderTypeSettingDto> {

    /**
     * The serial name is the dto's path under feature.restaurant.norvirex, not this
     * package, and must stay equal to the one on TerminalDto's nested types if the formats compare
     * names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.restaurant.norvirex.data.dto.OrderTypeSettingDto", this, 12).also {
            // False marks each element as required, and the order of these calls assigns indexes 0
            // to 11, from CashPayEnabled to HallTablesNumber; the element count 12 passed above
            // must match the number of calls.
            it.addElement("CashPayEnabled", false)
            it.addElement("OnlinePayEnabled", false)
            it.addElement("BankCardPayEnabled", false)
            it.addElement("GooglePayEnabled", false)
            it.addElement("ApplePayEnabled", false)
            it.addElement("QRPayEnabled", false)
            it.addElement("AsSoonAsPosibleEnabled", false)
            it.addElement("DeliveryToTimeEnabled", false)
            it.addElement("DaysCanOrder", false)
            it.addElement("MinDefferedOrderTimeInterval", false)
            it.addElement("MaxDefferedOrderTimeInterval", false)
            it.addElement("HallTablesNumber", false)
        }

    /**
     * Loops over decodeElementIndex until the format reports the end of the structure, so elements
     * may arrive in any order; a key that repeats just overwrites the earlier value and leaves its
     * bit set.
     */
    override fun deserialize(decoder: Decoder): OrderTypeSettingDto {
        val descriptor = this.descriptor
        // The structure opened here is closed by endStructure in the -1 branch, before the
        // missing-field check runs.
        val inputStructure = decoder.beginStructure(descriptor)
        // One bit per element index, set once that element has been read;
        // all 12 elements are required.
        var seenMask = 0
        // These defaults never reach the constructor, because the mask check throws unless every
        // element has been assigned.
        var cashPayEnabled = false
        var onlinePayEnabled = false
        var bankCardPayEnabled = false
        var googlePayEnabled = false
        var applePayEnabled = false
        var qrPayEnabled = false
        var asSoonAsPosibleEnabled = false
        var deliveryToTimeEnabled = false
        var daysCanOrder = 0
        var minDefferedOrderTimeInterval = 0
        var maxDefferedOrderTimeInterval = 0
        var hallTablesNumber = 0
        while (true) {
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> run {
                    inputStructure.endStructure(descriptor)
                    // 0xfff is bits 0 to 11. If only HallTablesNumber is absent the mask is 0x7ff,
                    // and throwMissingFieldException reports that element by comparing the two
                    // masks against the descriptor.
                    if (seenMask != 0xfff) {
                        throwMissingFieldException(seenMask, 0xfff, descriptor)
                    }
                    // The Java constructor takes the seen mask, then the four Int settings, then
                    // the eight flags.
                    return@deserialize OrderTypeSettingDto(
                            seenMask, daysCanOrder, minDefferedOrderTimeInterval, maxDefferedOrderTimeInterval,
                            hallTablesNumber, cashPayEnabled, onlinePayEnabled, bankCardPayEnabled,
                            googlePayEnabled, applePayEnabled, qrPayEnabled, asSoonAsPosibleEnabled,
                            deliveryToTimeEnabled,
                    )
                }

                // Each branch stores its element and sets the bit for its index, so index 0 sets
                // 0x1 and index 4 sets 0x10.
                0 -> run {
                    cashPayEnabled = inputStructure.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }

                1 -> run {
                    onlinePayEnabled = inputStructure.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }

                2 -> run {
                    bankCardPayEnabled = inputStructure.decodeBooleanElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }

                3 -> run {
                    googlePayEnabled = inputStructure.decodeBooleanElement(descriptor, 3)
                    seenMask = seenMask or 0x8
                }

                4 -> run {
                    applePayEnabled = inputStructure.decodeBooleanElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }

                5 -> run {
                    qrPayEnabled = inputStructure.decodeBooleanElement(descriptor, 5)
                    seenMask = seenMask or 0x20
                }

                6 -> run {
                    asSoonAsPosibleEnabled = inputStructure.decodeBooleanElement(descriptor, 6)
                    seenMask = seenMask or 0x40
                }

                7 -> run {
                    deliveryToTimeEnabled = inputStructure.decodeBooleanElement(descriptor, 7)
                    seenMask = seenMask or 0x80
                }

                // From index 8 the elements switch to Ints, matching the intSerializer entries in
                // childSerializers; bit 8 is 0x100.
                8 -> run {
                    daysCanOrder = inputStructure.decodeIntElement(descriptor, 8)
                    seenMask = seenMask or 0x100
                }

                9 -> run {
                    minDefferedOrderTimeInterval = inputStructure.decodeIntElement(descriptor, 9)
                    seenMask = seenMask or 0x200
                }

                10 -> run {
                    maxDefferedOrderTimeInterval = inputStructure.decodeIntElement(descriptor, 10)
                    seenMask = seenMask or 0x400
                }

                11 -> run {
                    hallTablesNumber = inputStructure.decodeIntElement(descriptor, 11)
                    seenMask = seenMask or 0x800
                }

                else -> run {
                    // Any index outside 0 to 11 that the decoder returns ends decoding with this
                    // exception instead of being skipped.
                    throw UnknownFieldException(index)
                }
            }
        }
    }

    /**
     * Writes all twelve elements unconditionally, in index order, between beginStructure and
     * endStructure; since none is optional, no default value is ever left out.
     */
    override fun serialize(encoder: Encoder, value: OrderTypeSettingDto) {
        val kCodeDerivedSerializer = this.descriptor
        val beginStructure = encoder.beginStructure(kCodeDerivedSerializer)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 0, value.cashPayEnabled)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 1, value.onlinePayEnabled)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 2, value.bankCardPayEnabled)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 3, value.googlePayEnabled)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 4, value.applePayEnabled)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 5, value.qrPayEnabled)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 6, value.asSoonAsPosibleEnabled)
        beginStructure.encodeBooleanElement(kCodeDerivedSerializer, 7, value.deliveryToTimeEnabled)
        // The Int elements follow the flags, so the field order here differs from the constructor
        // order used in deserialize.
        beginStructure.encodeIntElement(kCodeDerivedSerializer, 8, value.daysCanOrder)
        beginStructure.encodeIntElement(kCodeDerivedSerializer, 9, value.minDefferedOrderTimeInterval)
        beginStructure.encodeIntElement(kCodeDerivedSerializer, 10, value.maxDefferedOrderTimeInterval)
        beginStructure.encodeIntElement(kCodeDerivedSerializer, 11, value.hallTablesNumber)
        beginStructure.endStructure(kCodeDerivedSerializer)
    }

    // 8 boolean and 4 int serializers, in element order.
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        val intSerializer = Int.serializer()
        // Positions must match element indexes, because the descriptor above received this
        // serializer and can take each element's descriptor from this array.
        return arrayOf(
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer
        )
    }
}
