/*
 * Maps ProductDto to and from kotlinx.serialization formats under the keys ID, Name,
 * ThumbnailImageURL, NormalImageURL and Description. The descriptor, deserialize, serialize and
 * childSerializers all rely on the same element indices 0 to 4, so reordering one means reordering
 * all of them.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProductDtoSerializer : GeneratedSerializer<ProductDto> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("feature.user.obteRix.data.dto.ProductDto", this, 5)
			.apply {
				addElement("ID", false)
				addElement("Name", false)
				addElement("ThumbnailImageURL", false)
				addElement("NormalImageURL", false)
				// Marked optional, so a missing Description leaves the field null and never trips
				// the missing-field check.
				addElement("Description", true)
			}

	override fun deserialize(decoder: Decoder): ProductDto {
		val descriptor = descriptor
		val struct = decoder.beginStructure(descriptor)
		// bit mask of the elements that were read
		var seen = 0
		var id: String? = null
		var name: String? = null
		var thumbnail: ImageDto? = null
		var normal: ImageDto? = null
		var description: String? = null
		var loop = true

		while (loop) {
			// Elements can come in any order, and each index sets one bit: 0→1, 1→2, 2→4, 3→8,
			// 4→0x10. An index above 4 is one the descriptor lacks.
			when (val i = struct.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> loop = false
				0 -> {
					id = struct.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					name = struct.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					thumbnail = struct.decodeSerializableElement(descriptor, 2, ImageDtoSerializer, thumbnail)
					seen = seen or 4
				}
				3 -> {
					normal = struct.decodeSerializableElement(descriptor, 3, ImageDtoSerializer, normal)
					seen = seen or 8
				}
				4 -> {
					// The nullable serializer accepts an explicit null and still marks the element
					// as seen.
					description = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, description)
					seen = seen or 0x10
				}
				else -> throw UnknownFieldException(i)
			}
		}

		struct.endStructure(descriptor)
		// the first four elements are required
		if ((seen and 0xf) != 0xf) throwMissingFieldException(seen, 0xf, descriptor)
		// The non-null assertions only run once all four required bits are set. For example, input
		// holding only ID and Name gives seen 3; 3 and 0xf is 3, not 15, so the exception is
		// thrown before this line.
		return ProductDto(id!!, name!!, thumbnail!!, normal!!, description)
	}

	override fun serialize(encoder: Encoder, value: ProductDto)
	{
		val descriptor = descriptor
		val struct = encoder.beginStructure(descriptor)
		struct.encodeStringElement(descriptor, 0, value.id)
		struct.encodeStringElement(descriptor, 1, value.name)
		struct.encodeSerializableElement(descriptor, 2, ImageDtoSerializer, value.thumbnailImage)
		struct.encodeSerializableElement(descriptor, 3, ImageDtoSerializer, value.normalImage)

		// Description is written when it is non-null or when the format asks for defaults;
		// otherwise a null description is left out.
		if (struct.shouldEncodeElementDefault(descriptor, 4) || value.description != null)
		{
			struct.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.description)
		}
		struct.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(), String.serializer(),
		ImageDtoSerializer, ImageDtoSerializer,
		String.serializer().nullable
	)
}
