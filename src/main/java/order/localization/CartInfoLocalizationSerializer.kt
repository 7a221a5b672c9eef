/*
 * Converts CartInfoLocalization to and from any kotlinx.serialization format by hand, using the
 * serial name set in the descriptor. The descriptor fixes seven elements in index order, and
 * childSerializers, deserialize and serialize all depend on that same order, so moving an element
 * in one place means moving it in all three. Decoding accepts elements in whatever order the
 * decoder yields them, records each one in a bitmask, and builds the object only once all six
 * required strings have been read. Encoding writes in index order and leaves out a null
 * accruedPoints unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.localization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CartInfoLocalizationSerializer : GeneratedSerializer<CartInfoLocalization> {
	/**
	 * The count 7 must equal the number of addElement calls, and indexes follow call order, so
	 * accruedPoints is 0 and cartProduct is 6; only accruedPoints may be missing from the input.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.localization.api.order.CartInfoLocalization", this, 7).apply {
		addElement("accruedPoints", isOptional = true)
		addElement("totalPayable", isOptional = false)
		addElement("payOrder", isOptional = false)
		addElement("delivery", isOptional = false)
		addElement("currency", isOptional = false)
		addElement("currencyPoints", isOptional = false)
		addElement("cartProduct", isOptional = false)
	}

	/**
	 * Each position matches a descriptor index, and only index 0 is nullable, matching the String?
	 * read for accruedPoints.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer.nullable, StringSerializer, StringSerializer,
		StringSerializer, StringSerializer, StringSerializer, StringSerializer
	)

	override fun deserialize(decoder: Decoder): CartInfoLocalization {
		@Suppress("NAME_SHADOWING") val descriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
		var accruedPoints: String? = null
		var totalPayable: String? = null
		var payOrder: String? = null
		var delivery: String? = null
		var currency: String? = null
		var currencyPoints: String? = null
		var cartProduct: String? = null
		// one bit per element index, set once that element has been read
		var seen1 = 0
		var loop = true
		while (loop) {
			@Suppress("NAME_SHADOWING") val index = compositeDecoder.decodeElementIndex(descriptor)
			when (index) {
				DECODE_DONE -> loop = false
				0 -> {
					// Unlike the other elements, this one accepts an explicit null, since element
					// 0 is String?.
					accruedPoints = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, accruedPoints)
					seen1 = seen1 or 0b00000001
				}
				1 -> {
					totalPayable = compositeDecoder.decodeStringElement(descriptor, 1)
					seen1 = seen1 or 0b00000010
				}
				2 -> {
					payOrder = compositeDecoder.decodeStringElement(descriptor, 2)
					seen1 = seen1 or 0b00000100
				}
				3 -> {
					delivery = compositeDecoder.decodeStringElement(descriptor, 3)
					seen1 = seen1 or 0b00001000
				}
				4 -> {
					currency = compositeDecoder.decodeStringElement(descriptor, 4)
					seen1 = seen1 or 0b00010000
				}
				5 -> {
					currencyPoints = compositeDecoder.decodeStringElement(descriptor, 5)
					seen1 = seen1 or 0b00100000
				}
				6 -> {
					cartProduct = compositeDecoder.decodeStringElement(descriptor, 6)
					seen1 = seen1 or 0b01000000
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Every element but accruedPoints (bits 1 to 6) is required.
		if ((seen1 and 0b01111110) != 0b01111110) throwMissingFieldException(seen1, 0b01111110, descriptor)
		// These !! calls cannot fail, because the mask check above throws first; for example,
		// input without currency leaves bit 4 clear, and seen1 and 0b01111110 gives 0b01101110,
		// which differs from the mask, so a missing-field exception is thrown.
		return CartInfoLocalization(
			accruedPoints, totalPayable!!, payOrder!!, delivery!!, currency!!,
			currencyPoints!!, cartProduct!!
		)
	}
	override fun serialize(encoder: Encoder, value: CartInfoLocalization) {
		@Suppress("NAME_SHADOWING") val descriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
		// A null accruedPoints is written only when the format encodes defaults, so usually its
		// key is left out altogether.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, index = 0) || value.accruedPoints != null) compositeEncoder.encodeNullableSerializableElement(descriptor, index = 0, StringSerializer, value.accruedPoints)

		// The six required strings are always written, each under its own index.
		compositeEncoder.encodeStringElement(descriptor, index = 1, value.totalPayable)

		compositeEncoder.encodeStringElement(descriptor, index = 2, value.payOrder)

		compositeEncoder.encodeStringElement(descriptor, index = 3, value.delivery)
		compositeEncoder.encodeStringElement(descriptor, index = 4, value.currency)

		compositeEncoder.encodeStringElement(descriptor, index = 5, value.currencyPoints)

		compositeEncoder.encodeStringElement(descriptor, index = 6, value.cartProduct)
		compositeEncoder.endStructure(descriptor)
	}

}
