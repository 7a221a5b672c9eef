/*
 * Converts StateOrderDataDto to and from kotlinx.serialization formats through 13 indexed elements
 * that are set up once in init. deserialize gathers values in whatever order they arrive, tracks
 * each element it reads as a bit in a mask and passes that mask first to the StateOrderDataDto
 * constructor. serialize writes elements in index order and leaves out the eight optional nullable
 * elements when they are null, unless B on the encoder returns true. childSerializers lists the
 * per-element serializers in the same index order, so the descriptor, the when branches, the
 * encode calls and that array must change together.
 */
package app.cart.dto

import app.ui.common.asNullableSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A single instance whose descriptor is built once in init and shared by every call.
 */
object StateOrderDataDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<StateOrderDataDto> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // The size 13 matches the addElement calls. Name, Comment, Email, Phone, Change,
        // ReceiptSendType, ReceiptRecipient and Source are optional, while DeliverRightNow,
        // PaymentType, Gratuity, DeliveryTime and PersonCount are not.
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("feature.clientstate.data.dto.StateOrderDataDto", this, 13)
        // Indices follow call order, so Name is 0 and Source is 12.
        pluginDescriptor.addElement("Name", true)
        pluginDescriptor.addElement("DeliverRightNow", false)
        pluginDescriptor.addElement("PaymentType", false)
        pluginDescriptor.addElement("Gratuity", false)
        pluginDescriptor.addElement("DeliveryTime", false)
        pluginDescriptor.addElement("Comment", true)
        pluginDescriptor.addElement("Email", true)
        pluginDescriptor.addElement("Phone", true)
        pluginDescriptor.addElement("Change", true)
        pluginDescriptor.addElement("PersonCount", false)
        pluginDescriptor.addElement("ReceiptSendType", true)
        pluginDescriptor.addElement("ReceiptRecipient", true)
        pluginDescriptor.addElement("Source", true)
        descriptor = pluginDescriptor
    }

    /**
     * Each local keeps its null, false or zero start value when its element is missing. The
     * constructor then uses the seen mask to tell a missing element from one that was actually
     * read.
     */
    override fun deserialize(decoder: Decoder): StateOrderDataDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var deliverRightNow = false
        var paymentType = 0
        var gratuity = 0
        // DeliveryTime is the only 64-bit element, and it is read with decodeLongElement.
        var deliveryTime = 0L
        var comment: String? = null
        var email: String? = null
        var phone: String? = null
        var change: String? = null
        var personCount = 0
        var receiptSendType: Int? = null
        var receiptRecipient: String? = null
        var source: String? = null
        // Bit n marks element n. Input holding DeliverRightNow, PaymentType and PersonCount gives
        // 2 or 4 or 0x200, which is 518.
        var seen = 0
        var decoding = true
        while (decoding) {
            // A return of -1 ends the loop, and any index above 12 raises UnknownFieldException.
            val i = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                -1 -> decoding = false
                0 -> {
                    // Nullable elements accept an explicit null. Reading null still sets the bit,
                    // so null and a missing element differ only in seen.
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        name
                    ) as String?
                    seen = seen or 1
                }

                1 -> {
                    deliverRightNow = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    paymentType = compositeDecoder.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    gratuity = compositeDecoder.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    deliveryTime = compositeDecoder.decodeLongElement(descriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    comment = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        comment
                    ) as String?
                    seen = seen or 0x20
                }

                6 -> {
                    email = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        email
                    ) as String?
                    seen = seen or 0x40
                }

                7 -> {
                    phone = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        phone
                    ) as String?
                    seen = seen or 0x80
                }

                8 -> {
                    change = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        change
                    ) as String?
                    seen = seen or 0x100
                }

                9 -> {
                    personCount = compositeDecoder.decodeIntElement(descriptor, 9)
                    seen = seen or 0x200
                }

                10 -> {
                    // ReceiptSendType is the only nullable integer, so it is decoded through
                    // IntSerializer as a nullable element instead of with decodeIntElement.
                    receiptSendType = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, IntSerializer, receiptSendType) as Int?
                    seen = seen or 0x400
                }

                11 -> {
                    receiptRecipient = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        receiptRecipient
                    ) as String?
                    seen = seen or 0x800
                }

                12 -> {
                    source = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        StringSerializer,
                        source
                    ) as String?
                    seen = seen or 0x1000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Reached only after -1 is returned. An exception thrown in the loop skips both this call
        // and the constructor.
        compositeDecoder.endStructure(descriptor)
        // The mask of read fields lets the constructor check required fields and fill in defaults
        return StateOrderDataDto(
            seen,
            name,
            deliverRightNow,
            paymentType,
            gratuity,
            deliveryTime,
            comment,
            email,
            phone,
            change,
            personCount,
            receiptSendType,
            receiptRecipient,
            source
        )
    }

    /**
     * The five required elements are always written. Each of the eight optional ones has its own
     * check, so any mix of null fields produces output with only those elements missing.
     */
    override fun serialize(encoder: Encoder, value: StateOrderDataDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Name is written if B returns true or name is not null. The same pair of checks repeats
        // for every optional element below, each one calling B again.
        var alwaysEncode = compositeEncoder.B(descriptor)
        val name = value.name
        if (alwaysEncode || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
        }
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.deliverRightNow)
        // Both integers are handed to l with the index first and the descriptor last, unlike the
        // encode*Element calls.
        compositeEncoder.l(2, value.paymentType, descriptor)
        compositeEncoder.l(3, value.gratuity, descriptor)
        // DeliveryTime has no optional check, so it is written on every call.
        compositeEncoder.encodeLongElement(descriptor, 4, value.deliveryTime)
        alwaysEncode = compositeEncoder.B(descriptor)
        val comment = value.comment
        if (alwaysEncode || comment != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, comment)
        }
        alwaysEncode = compositeEncoder.B(descriptor)
        val email = value.email
        if (alwaysEncode || email != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, email)
        }
        alwaysEncode = compositeEncoder.B(descriptor)
        val phone = value.phone
        if (alwaysEncode || phone != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, phone)
        }
        alwaysEncode = compositeEncoder.B(descriptor)
        val change = value.change
        if (alwaysEncode || change != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, change)
        }
        compositeEncoder.l(9, value.personCount, descriptor)
        alwaysEncode = compositeEncoder.B(descriptor)
        val receiptSendType = value.receiptSendType
        if (alwaysEncode || receiptSendType != null) {
            // The Int? value goes through IntSerializer as a nullable element, matching the
            // nullable wrapper at index 10 in childSerializers.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, IntSerializer, receiptSendType)
        }
        alwaysEncode = compositeEncoder.B(descriptor)
        val receiptRecipient = value.receiptRecipient
        if (alwaysEncode || receiptRecipient != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer, receiptRecipient)
        }
        alwaysEncode = compositeEncoder.B(descriptor)
        val source = value.source
        if (alwaysEncode || source != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer, source)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The locals hold the String and Int serializers so that each wrapper reuses them. The array
     * has 13 entries in descriptor order, with nullable wrappers at indices 0, 5, 6, 7, 8, 10, 11
     * and 12.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val intSerializer = IntSerializer
        return arrayOf(
            asNullableSerializer(stringSerializer),
            BooleanSerializer,
            intSerializer,
            intSerializer,
            LongSerializer,
            asNullableSerializer(stringSerializer),
            asNullableSerializer(stringSerializer),
            asNullableSerializer(stringSerializer),
            asNullableSerializer(stringSerializer),
            intSerializer,
            asNullableSerializer(intSerializer),
            asNullableSerializer(stringSerializer),
            asNullableSerializer(stringSerializer)
        )
    }
}
