/*
 * Converts OrderStatusLocalization to and from kotlinx.serialization formats as a structure of 33
 * required string elements, indexed from undefined at 0 to statusChangeMessage at 32. The
 * descriptor, childSerializers, the when branches, the constructor call and the encode calls all
 * follow that one order. Adding, removing or moving an element means editing each of them.
 * Deserialize accepts elements in any order, records each as a presence bit and fails after the
 * structure ends unless all 33 bits are set. Internal library APIs are used, hence the opt-in and
 * the suppressed visibility errors.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwArrayMissingFieldException

/**
 * Serializer for 33 string elements. Its presence check takes the two bit masks as an array, as
 * the elements do not fit in one Int mask.
 */
object OrderStatusLocalizationSerializer : GeneratedSerializer<OrderStatusLocalization> {
    /**
     * The serial name and the element count of 33 define the descriptor. The count must equal the
     * number of addElement calls below, and both sides of the serializer read names and indexes
     * from this one object.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.application.localization.api.order.OrderStatusLocalization", this, 33).apply {
            // Each addElement takes the next free index, so undefined is index 0. The false flag
            // marks the element as required, not optional.
            addElement("undefined", false)
            // Element names are the keys a format reads and writes, such as JSON object keys.
            // Renaming one here changes the keys expected in encoded data.
            addElement("savedLocally", false)
            addElement("saved", false)
            addElement("paymentReadyForProcessing", false)
            addElement("paymentProcessing", false)
            addElement("paid", false)
            addElement("readyToSend", false)
            addElement("sending", false)
            addElement("sent", false)
            addElement("paymentFailed", false)
            addElement("sendFailed", false)
            addElement("cancelled", false)
            addElement("arrived", false)
            addElement("accept", false)
            addElement("viewed", false)
            addElement("edited", false)
            addElement("receipt", false)
            addElement("cooking", false)
            addElement("delivering", false)
            addElement("ready", false)
            addElement("completed", false)
            addElement("executed", false)
            addElement("finished", false)
            addElement("deletedByUser", false)
            addElement("deletedAutomatically", false)
            addElement("double", false)
            addElement("test", false)
            addElement("deleted", false)
            addElement("notFoundInDB", false)
            addElement("errorSaving", false)
            addElement("notEnoughPoints", false)
            addElement("delivered", false)
            // The final element is index 32, the only one whose presence bit lives in seen1.
            addElement("statusChangeMessage", false)
        }

    /**
     * One StringSerializer for each of the 33 elements, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )

    /**
     * Accepts elements in any order the decoder presents them. Each value lands in a nullable
     * local, and the object is built only after the loop ends and the presence check passes.
     */
    override fun deserialize(decoder: Decoder): OrderStatusLocalization {
        // beginStructure opens the composite for this descriptor. All reads below go through dec,
        // and endStructure after the loop closes it.
        val dec = decoder.beginStructure(descriptor)
        // Bit i of seen0 records element i for indexes 0 through 31. For example, savedLocally at
        // index 1 sets 0x2.
        var seen0 = 0
        // Presence bit of element 32, which no longer fits into seen0
        var seen1 = 0
        // Locals stay null until their element is decoded. A repeated element overwrites the
        // earlier value without changing the mask.
        var undefined: String? = null
        var savedLocally: String? = null
        var saved: String? = null
        var paymentReadyForProcessing: String? = null
        var paymentProcessing: String? = null
        var paid: String? = null
        var readyToSend: String? = null
        var sending: String? = null
        var sent: String? = null
        var paymentFailed: String? = null
        var sendFailed: String? = null
        var cancelled: String? = null
        var arrived: String? = null
        var accept: String? = null
        var viewed: String? = null
        var edited: String? = null
        var receipt: String? = null
        var cooking: String? = null
        var delivering: String? = null
        var ready: String? = null
        var completed: String? = null
        var executed: String? = null
        var finished: String? = null
        var deletedByUser: String? = null
        var deletedAutomatically: String? = null
        var double: String? = null
        var test: String? = null
        var deleted: String? = null
        var notFoundInDB: String? = null
        var errorSaving: String? = null
        var notEnoughPoints: String? = null
        var delivered: String? = null
        var statusChangeMessage: String? = null
        // Only DECODE_DONE clears this flag. Every other outcome either reads an element and
        // continues or throws.
        var readAll = true
        while (readAll) {
            // Indexes arrive in input order. DECODE_DONE signals that no elements remain, and any
            // index outside 0..32 throws UnknownFieldException.
            when (val feat = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                // In each branch, the branch index, the index passed to decodeStringElement and
                // the bit ORed into the mask must all refer to the same element.
                0 -> {
                    undefined = dec.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    savedLocally = dec.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    saved = dec.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    paymentReadyForProcessing = dec.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    paymentProcessing = dec.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    paid = dec.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    readyToSend = dec.decodeStringElement(descriptor, 6)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    sending = dec.decodeStringElement(descriptor, 7)
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    sent = dec.decodeStringElement(descriptor, 8)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    paymentFailed = dec.decodeStringElement(descriptor, 9)
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    sendFailed = dec.decodeStringElement(descriptor, 10)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    cancelled = dec.decodeStringElement(descriptor, 11)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    arrived = dec.decodeStringElement(descriptor, 12)
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    accept = dec.decodeStringElement(descriptor, 13)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    viewed = dec.decodeStringElement(descriptor, 14)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    edited = dec.decodeStringElement(descriptor, 15)
                    seen0 = seen0 or 0x8000
                }
                // Index 16 uses 1 shl 16, which is 0x10000. The mask doubles with each later
                // index.
                16 -> {
                    receipt = dec.decodeStringElement(descriptor, 16)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    cooking = dec.decodeStringElement(descriptor, 17)
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    delivering = dec.decodeStringElement(descriptor, 18)
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    ready = dec.decodeStringElement(descriptor, 19)
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    completed = dec.decodeStringElement(descriptor, 20)
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    executed = dec.decodeStringElement(descriptor, 21)
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    finished = dec.decodeStringElement(descriptor, 22)
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    deletedByUser = dec.decodeStringElement(descriptor, 23)
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    deletedAutomatically = dec.decodeStringElement(descriptor, 24)
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    double = dec.decodeStringElement(descriptor, 25)
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    test = dec.decodeStringElement(descriptor, 26)
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    deleted = dec.decodeStringElement(descriptor, 27)
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    notFoundInDB = dec.decodeStringElement(descriptor, 28)
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    errorSaving = dec.decodeStringElement(descriptor, 29)
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    notEnoughPoints = dec.decodeStringElement(descriptor, 30)
                    // Index 30 sets 0x40000000, the highest bit that is still a positive Int.
                    seen0 = seen0 or 0x40000000
                }
                // Index 31 takes the sign bit of seen0. In Kotlin a plain 0x80000000 literal is a
                // Long, so the unsigned literal is converted with toInt to give Int.MIN_VALUE.
                31 -> {
                    delivered = dec.decodeStringElement(descriptor, 31)
                    seen0 = seen0 or 0x80000000U.toInt()
                }
                // Index 32 starts the second mask at bit 0, matching the 0x1 that the check after
                // the loop expects in seen1.
                32 -> {
                    statusChangeMessage = dec.decodeStringElement(descriptor, 32)
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(feat)
            }
        }
        // Because the structure closes before the presence check, any error endStructure raises
        // comes before a missing-field error.
        dec.endStructure(descriptor)
        // Every element is required: all 32 bits of seen0 and bit 0 of seen1.
        if (seen0 != -1 || seen1 != 0x1) throwArrayMissingFieldException(intArrayOf(seen0, seen1), intArrayOf(-1, 0x1), descriptor)
        // The check above compares seen0 with -1, which has all 32 bits set in two's complement.
        // If only delivered is absent, seen0 is 0x7FFFFFFF and throwArrayMissingFieldException
        // reports that element. Once the check passes, every local has been assigned, and the
        // values go to the constructor positionally in index order.
        return OrderStatusLocalization(
            undefined!!,
            savedLocally!!,
            saved!!,
            paymentReadyForProcessing!!,
            paymentProcessing!!,
            paid!!,
            readyToSend!!,
            sending!!,
            sent!!,
            paymentFailed!!,
            sendFailed!!,
            cancelled!!,
            arrived!!,
            accept!!,
            viewed!!,
            edited!!,
            receipt!!,
            cooking!!,
            delivering!!,
            ready!!,
            completed!!,
            executed!!,
            finished!!,
            deletedByUser!!,
            deletedAutomatically!!,
            double!!,
            test!!,
            deleted!!,
            notFoundInDB!!,
            errorSaving!!,
            notEnoughPoints!!,
            delivered!!,
            statusChangeMessage!!,
        )
    }

    /**
     * Writes all 33 elements, each at its descriptor index, so the output always holds every field
     * that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: OrderStatusLocalization) {
        // Uses the same descriptor as deserialize, so element names and indexes match on both
        // sides.
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.undefined)
        output.encodeStringElement(descriptor, 1, value.savedLocally)
        output.encodeStringElement(descriptor, 2, value.saved)
        output.encodeStringElement(descriptor, 3, value.paymentReadyForProcessing)
        output.encodeStringElement(descriptor, 4, value.paymentProcessing)
        output.encodeStringElement(descriptor, 5, value.paid)
        output.encodeStringElement(descriptor, 6, value.readyToSend)
        output.encodeStringElement(descriptor, 7, value.sending)
        output.encodeStringElement(descriptor, 8, value.sent)
        output.encodeStringElement(descriptor, 9, value.paymentFailed)
        output.encodeStringElement(descriptor, 10, value.sendFailed)
        output.encodeStringElement(descriptor, 11, value.cancelled)
        output.encodeStringElement(descriptor, 12, value.arrived)
        output.encodeStringElement(descriptor, 13, value.accept)
        output.encodeStringElement(descriptor, 14, value.viewed)
        output.encodeStringElement(descriptor, 15, value.edited)
        output.encodeStringElement(descriptor, 16, value.receipt)
        output.encodeStringElement(descriptor, 17, value.cooking)
        output.encodeStringElement(descriptor, 18, value.delivering)
        output.encodeStringElement(descriptor, 19, value.ready)
        output.encodeStringElement(descriptor, 20, value.completed)
        output.encodeStringElement(descriptor, 21, value.executed)
        output.encodeStringElement(descriptor, 22, value.finished)
        output.encodeStringElement(descriptor, 23, value.deletedByUser)
        output.encodeStringElement(descriptor, 24, value.deletedAutomatically)
        output.encodeStringElement(descriptor, 25, value.double)
        output.encodeStringElement(descriptor, 26, value.test)
        output.encodeStringElement(descriptor, 27, value.deleted)
        output.encodeStringElement(descriptor, 28, value.notFoundInDB)
        output.encodeStringElement(descriptor, 29, value.errorSaving)
        output.encodeStringElement(descriptor, 30, value.notEnoughPoints)
        output.encodeStringElement(descriptor, 31, value.delivered)
        // statusChangeMessage stays at index 32 to match the descriptor's final addElement.
        output.encodeStringElement(descriptor, 32, value.statusChangeMessage)
        // Closes the composite opened by beginStructure, pairing each begin with one end.
        output.endStructure(descriptor)
    }
}
